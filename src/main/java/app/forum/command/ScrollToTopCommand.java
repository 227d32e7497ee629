/*
 * Data-free ScreenMarker; subscribers match it by class, not by content.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class ScrollToTopCommand implements ScreenMarker {
}
