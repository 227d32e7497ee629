/*
 * Data-free ScreenMarker that carries meaning only through its class.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class ReloadCommand implements ScreenMarker {
}
