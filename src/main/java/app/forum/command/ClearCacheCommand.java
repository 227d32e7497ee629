/*
 * Carries no data; a ScreenMarker whose class alone is its meaning.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class ClearCacheCommand implements ScreenMarker {
}
