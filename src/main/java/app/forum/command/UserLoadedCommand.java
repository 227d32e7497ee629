package app.forum.command;

import app.core.event.ScreenMarker;

/**
 * Posted by the profile screen each time the user is (re)loaded (missing from the first commit);
 * carries no data.
 */
public class UserLoadedCommand implements ScreenMarker {
}
