/*
 * Supplies a single presenter binding for LessonsFragment. It fills the fragment's presenter field
 * with a CoursePresenter obtained from the fragment's presenterProvider.
 */
package t.b.a.p0.q.lessons;

import c.g.a.h_2;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.lessons.LessonsFragment;

import app.course.presenter.CoursePresenter;

public class LessonsPresenterFactory extends h_2<LessonsFragment> {
    public class LessonsPresenterBinding extends c.g.a.l.a {
        public LessonsPresenterBinding() {
            // CoursePresenter.class must agree with the cast in the setter below.
            super("presenter", c.g.a.l.b.LOCAL, null, CoursePresenter.class);
        }

        @Override
        public void a(Object obj, c.g.a.d presenter) {
            ((LessonsFragment) obj).presenter = (CoursePresenter) presenter;
        }

        /**
         * Each call asks presenterProvider for a presenter, so the provider must already be set on
         * the fragment when this runs.
         */
        @Override
        public c.g.a.d b(Object obj) {
            return ((LessonsFragment) obj).presenterProvider.get();
        }
    }

    /**
     * The returned list always holds exactly this one binding.
     */
    @Override
    public List<c.g.a.l.a<LessonsFragment>> a() {
        ArrayList<c.g.a.l.a<LessonsFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new LessonsPresenterBinding());
        return arrayList;
    }
}
