/*
 * On each RefreshMessagesCommand, reloads the presenter's current course by its id; it reads
 * presenter.course directly, so a course must already have been loaded.
 */
package app.presentation.course;

import app.forum.command.RefreshMessagesCommand;
import k.c.z.g_2;

public final class CourseRefreshConsumer implements g_2<RefreshMessagesCommand> {

    public final CoursePresenter presenter;


    public CourseRefreshConsumer(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void b(RefreshMessagesCommand refreshMessagesCommand){
        presenter.loadCourse(presenter.course.getId());
    }
}
