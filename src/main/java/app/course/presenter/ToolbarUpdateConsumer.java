/*
 * On each ForumRefreshCommand from the bus, calls the presenter's e.updateToolbar; the command
 * object is not read.
 */
package app.course.presenter;

import app.forum.command.ForumRefreshCommand;

public final class ToolbarUpdateConsumer implements k.c.z.g_2<ForumRefreshCommand> {
  public final CoursePresenter presenter;

  @Override
  public final void b(ForumRefreshCommand it) {
    this.presenter.e.updateToolbar();
  }

  public ToolbarUpdateConsumer(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
