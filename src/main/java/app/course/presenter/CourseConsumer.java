/*
 * Success handler for a course load: it stores the course in the presenter, passes it to
 * e.showCourse, then reloads its lessons.
 */
package app.course.presenter;

import ru.dorvelin.domain.model.Course;

public final class CourseConsumer implements k.c.z.g_2<Course> {
  public final CoursePresenter presenter;

  @Override
  public final void b(Course it) {
    this.presenter.course = it;
    this.presenter.e.showCourse(it);
    // False means loadLessons skips e.showProgress here.
    this.presenter.loadLessons(it, false);
  }

  public CourseConsumer(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
