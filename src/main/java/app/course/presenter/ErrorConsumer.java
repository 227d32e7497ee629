/*
 * Failure handler for course and lesson loads: calls e.hideProgress, then has the error mapper
 * report the error through an AlertErrorListener on alertSender.
 */
package app.course.presenter;

public final class ErrorConsumer implements k.c.z.g_2<Throwable> {
  public final CoursePresenter presenter;

  @Override
  public final void b(Throwable it) {
    this.presenter.e.hideProgress();
    this.presenter.errorHandler.handleError(it, new AlertErrorListener(this.presenter.alertSender));
  }

  public ErrorConsumer(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
