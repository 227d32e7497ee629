/*
 * Handles a successful load: hides progress, stores the course on the presenter, then shows it.
 */
package app.presentation.course;

import k.c.z.g_2;
import ru.dorvelin.domain.model.Course;

public final class CourseLoadedConsumer implements g_2<Course> {

    public final CoursePresenter presenter;


    public CourseLoadedConsumer(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void b(Course course) {
        presenter.e.hideProgress();
        // The course must be stored before any later command arrives, because CourseLoadPredicate
        // and the refresh and bought handlers read it.
        presenter.course = course;
        presenter.e.showCourse(course);
    }
}
