/*
 * Data-free ScreenMarker; only its class distinguishes it from other markers.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class RefreshMessagesCommand implements ScreenMarker {
}
