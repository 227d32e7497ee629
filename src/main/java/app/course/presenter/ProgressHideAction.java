/*
 * Action that calls the presenter's e.hideProgress when run.
 */
package app.course.presenter;

public final class ProgressHideAction implements k.c.z.a {
  public final CoursePresenter presenter;

  @Override
  public final void run() {
    this.presenter.e.hideProgress();
  }

  public ProgressHideAction(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
