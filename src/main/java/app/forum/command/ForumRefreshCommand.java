/*
 * Data-free ScreenMarker; ForumPresenter filters for this class to trigger updateToolbar.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class ForumRefreshCommand implements ScreenMarker {
}
