/*
 * Supplies the one presenter binding for CourseFragment. In PresenterBinding, b gets a
 * CoursePresenter from the fragment's presenterProvider, and a writes a given presenter into the
 * fragment's presenter field.
 */
package app.ui.course;

import java.util.ArrayList;
import java.util.List;

import app.presentation.course.CoursePresenter;
import ru.dorvelin.app.ui.fragment.course.CourseFragment;

@SuppressWarnings("unchecked")
public class CoursePresenterBinder extends c.g.a.h_2<CourseFragment> {
    public class PresenterBinding extends c.g.a.l.a {
        public PresenterBinding() {
            super("presenter", c.g.a.l.b.LOCAL, null, CoursePresenter.class);
        }

        /**
         * A target that is not a CourseFragment, or a presenter that is not a CoursePresenter,
         * makes the cast throw ClassCastException.
         */
        @Override
        public void a(final Object target, final c.g.a.d presenter) {
            ((CourseFragment) target).presenter = (CoursePresenter) presenter;
        }

        @Override
        public c.g.a.d b(final Object target) {
            return ((CourseFragment) target).presenterProvider.get();
        }
    }

    @Override
    public List<c.g.a.l.a<CourseFragment>> a() {
        // Sized for the single binding added below.
        final List<c.g.a.l.a<CourseFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());

        return presenterBindings;
    }
}
