/*
 * Calls e.showProgress when given a k.c.y.b value; the value itself is not read.
 */
package app.course.presenter;

public final class ProgressConsumer implements k.c.z.g_2<k.c.y.b> {
  public final CoursePresenter presenter;

  @Override
  public final void b(k.c.y.b disposable) {
    this.presenter.e.showProgress();
  }

  public ProgressConsumer(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
