/*
 * Data-free ScreenMarker; receivers tell it apart only by its class.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class LogoutCommand implements ScreenMarker {
}
