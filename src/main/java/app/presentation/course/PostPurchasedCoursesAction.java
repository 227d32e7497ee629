/*
 * When run, posts an ImageUrlsCommand whose one-element list holds the current course id as a
 * string. This is the command type CourseBoughtConsumer handles, and presenter.course must be
 * non-null when it runs.
 */
package app.presentation.course;

import java.util.Arrays;

import app.forum.command.ImageUrlsCommand;

public final class PostPurchasedCoursesAction implements k.c.z.a {

    public final CoursePresenter presenter;

    public PostPurchasedCoursesAction(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void run() {
        presenter.eventBus.screens.b(new ImageUrlsCommand(Arrays.asList(presenter.course.getId().toString())));
    }
}
