/*
 * Bus subscriber that loads a course, using the forumId carried by each ForumIdCommand as the
 * course id.
 */
package app.course.presenter;

import app.forum.command.ForumIdCommand;

public final class CourseIdConsumer implements k.c.z.g_2<ForumIdCommand> {
  public final CoursePresenter presenter;

  @Override
  public final void b(ForumIdCommand it) {
    this.presenter.loadCourse(it.forumId);
  }

  public CourseIdConsumer(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
