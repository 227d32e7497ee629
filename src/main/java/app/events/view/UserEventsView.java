/*
 * The four operations the presenter drives: toolbar update, event display, and progress on and
 * off.
 */
package app.events.view;

import c.g.a.g_2;
import ru.dorvelin.domain.model.UserEvent;

public interface UserEventsView extends g_2 {

    void updateToolbar();

    void populateData(UserEvent event);

    void hideProgress();

    void showProgress();
}
