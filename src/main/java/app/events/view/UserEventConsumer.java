/*
 * Success handler for the event fetch: it casts the result to UserEvent, calls hideProgress, then
 * passes the event to populateData on the presenter's e.
 */
package app.events.view;

import k.c.z.g_2;
import ru.dorvelin.domain.model.UserEvent;

public final class UserEventConsumer implements g_2 {
    public final UserEventsPresenter presenter;

    public UserEventConsumer(UserEventsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object event) {
        UserEvent userEvent = (UserEvent) event;
        presenter.e.hideProgress();
        presenter.e.populateData(userEvent);
    }
}
