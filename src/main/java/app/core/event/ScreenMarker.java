package app.core.event;

/**
 * Marker type for screen events; filterScreens narrows a stream of these by class.
 */
public interface ScreenMarker {
}
