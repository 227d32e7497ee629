/*
 * Success handler for lesson loads: passes the list to e.showLessons, then calls e.hideProgress.
 */
package app.course.presenter;

import java.util.List;

import ru.dorvelin.domain.model.Lesson;

public final class LessonsConsumer implements k.c.z.g_2<List<Lesson>> {
  public final CoursePresenter presenter;

  @Override
  public final void b(List<Lesson> lessons) {
    this.presenter.e.showLessons(lessons);
    // Runs even for loads started with showProgress false.
    this.presenter.e.hideProgress();
  }

  public LessonsConsumer(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
