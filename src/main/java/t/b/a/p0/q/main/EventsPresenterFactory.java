/*
 * Supplies a single presenter binding for EventsFragment. It fills the fragment's presenter field
 * with a CoursesPresenter obtained from the fragment's presenterProvider.
 */
package t.b.a.p0.q.main;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.main.EventsFragment;

import app.feed.presenter.CoursesPresenter;

public class EventsPresenterFactory extends c.g.a.h_2<EventsFragment> {
    public class EventsPresenterBinding extends c.g.a.l.a {
        public EventsPresenterBinding() {
            // CoursesPresenter.class must match the cast in the setter below, or assignment throws.
            super("presenter", c.g.a.l.b.LOCAL, null, CoursesPresenter.class);
        }

        /**
         * Stores the given presenter into the fragment. It throws if obj is not an EventsFragment.
         */
        @Override
        public void a(Object obj, c.g.a.d presenter) {
            ((EventsFragment) obj).presenter = (CoursesPresenter) presenter;
        }

        /**
         * Each call asks presenterProvider for a presenter, so the provider must already be set on
         * the fragment when this runs.
         */
        @Override
        public c.g.a.d b(Object obj) {
            return ((EventsFragment) obj).presenterProvider.get();
        }
    }

    /**
     * The returned list always holds exactly this one binding.
     */
    @Override
    public List<c.g.a.l.a<EventsFragment>> a() {
        ArrayList<c.g.a.l.a<EventsFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new EventsPresenterBinding());
        return arrayList;
    }
}
