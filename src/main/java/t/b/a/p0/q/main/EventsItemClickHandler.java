/*
 * Opens ItemIdScreen for a clicked user event, navigating through the presenter's router with the
 * event's id.
 */
package t.b.a.p0.q.main;

import n.m.b.r_2;

import ru.dorvelin.app.ui.fragment.main.EventsFragment;
import ru.dorvelin.app.ui.item.UserEventItem;
import ru.dorvelin.domain.model.UserEvent;

import app.navigation.screen.ItemIdScreen;
import app.feed.presenter.CoursesPresenter;

public final class EventsItemClickHandler implements r_2 {
    public final EventsFragment fragment;

    public EventsItemClickHandler(EventsFragment eventsFragment) {
        this.fragment = eventsFragment;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        EventsFragment eventsFragment = this.fragment;
        // Only the third argument is checked. A click on anything but a UserEventItem is ignored,
        // and FALSE comes back either way.
        if (obj3 instanceof UserEventItem) {
            CoursesPresenter presenter = eventsFragment.presenter;
            UserEvent event = ((UserEventItem) obj3).event;
            presenter.router.navigateTo(new ItemIdScreen(event.getId()));
        }
        return Boolean.FALSE;
    }
}
