/*
 * Progress, toolbar and event-list calls that UserEventPresenter forwards to each view in c.
 */
package app.feed.presenter;

import java.util.List;

import ru.dorvelin.domain.model.UserEvent;

public interface UserEventView extends c.g.a.g_2 {

    void showProgress();
    void hideProgress();
    void updateToolbar();

    void populateData(List<UserEvent> events);
}
