/*
 * Pulls forumId out of a ForumIdCommand; CoursePresenter maps with the shared INSTANCE to get the
 * id to load.
 */
package app.presentation.course;

import app.forum.command.ForumIdCommand;
import k.c.z.o_2;

public final class CourseExtractor implements o_2<ForumIdCommand, Long> {
    public static final CourseExtractor INSTANCE = new CourseExtractor();

    @Override public final Long d(ForumIdCommand command) {
        return command.forumId;
    }
}
