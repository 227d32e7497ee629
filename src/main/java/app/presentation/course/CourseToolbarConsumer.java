/*
 * Forwards each ForumRefreshCommand to updateToolbar on the presenter's e; the command's contents
 * are not read.
 */
package app.presentation.course;

import app.forum.command.ForumRefreshCommand;
import k.c.z.g_2;

public final class CourseToolbarConsumer implements g_2<ForumRefreshCommand> {

    public final CoursePresenter presenter;

    public CourseToolbarConsumer(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void b(ForumRefreshCommand command){
        presenter.e.updateToolbar();
    }
}
