/*
 * Supplies a single presenter binding for CoursesFragment. It fills the fragment's presenter field
 * with a PodcastsPresenter obtained from the fragment's presenterProvider.
 */
package t.b.a.p0.q.main;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.main.CoursesFragment;

import app.feed.presenter.PodcastsPresenter;

public class CoursesPresenterFactory extends c.g.a.h_2<CoursesFragment> {
    public class CoursesPresenterBinding extends c.g.a.l.a {
        public CoursesPresenterBinding() {
            // PodcastsPresenter.class must match the cast in the setter below. A mismatch
            // would throw at assignment.
            super("presenter", c.g.a.l.b.LOCAL, null, PodcastsPresenter.class);
        }

        /**
         * Stores the given presenter into the fragment. It throws if obj is not a CoursesFragment.
         */
        @Override
        public void a(Object obj, c.g.a.d presenter) {
            ((CoursesFragment) obj).presenter = (PodcastsPresenter) presenter;
        }

        /**
         * Each call asks presenterProvider for a presenter, so the provider must already be set on
         * the fragment when this runs.
         */
        @Override
        public c.g.a.d b(Object obj) {
            return ((CoursesFragment) obj).presenterProvider.get();
        }
    }

    /**
     * The returned list always holds exactly this one binding.
     */
    @Override
    public List<c.g.a.l.a<CoursesFragment>> a() {
        ArrayList<c.g.a.l.a<CoursesFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new CoursesPresenterBinding());
        return arrayList;
    }
}
