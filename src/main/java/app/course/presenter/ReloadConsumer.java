/*
 * On each RefreshMessagesCommand, reloads the presenter's current course by its stored id; the
 * command object is not read.
 */
package app.course.presenter;

import app.forum.command.RefreshMessagesCommand;

public final class ReloadConsumer implements k.c.z.g_2<RefreshMessagesCommand> {
    public final CoursePresenter presenter;

    @Override
    public final void b(RefreshMessagesCommand it) {
        CoursePresenter coursePresenter = this.presenter;
        // Reads course at event time, so it uses the latest course set by CourseConsumer; an id of
        // -1 is passed on unchanged.
        coursePresenter.loadCourse(coursePresenter.course.getId());
    }

    public ReloadConsumer(CoursePresenter coursePresenter) {
        this.presenter = coursePresenter;
    }
}
