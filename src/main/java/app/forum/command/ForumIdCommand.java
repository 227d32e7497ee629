/*
 * ScreenMarker carrying a boxed forum id, which the type allows to be null.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class ForumIdCommand implements ScreenMarker {
    public final Long forumId;

    public ForumIdCommand(Long forumId) {
        this.forumId = forumId;
    }
}
