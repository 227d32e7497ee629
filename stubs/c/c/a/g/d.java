// Stands in for GestureViews' ZoomBounds (not served) under its obfuscated name: a(state) works
// out the zoom limits for the current view and image sizes; b is the minimum zoom (the image
// fitted into the view), c the maximum.
package c.c.a.g;

public class d {
    private static final float MAX_ZOOM_FACTOR = 4f;

    private final c.c.a.b controller;
    /** minZoom. */
    public float b = 1f;
    /** maxZoom. */
    public float c = MAX_ZOOM_FACTOR;

    public d(c.c.a.b controller) {
        this.controller = controller;
    }

    /** set(state): the bounds for the current sizes. */
    public d a(c.c.a.d state) {
        if (controller.imageWidth > 0 && controller.imageHeight > 0 && controller.viewWidth > 0 && controller.viewHeight > 0) {
            b = Math.min(controller.viewWidth / (float) controller.imageWidth, controller.viewHeight / (float) controller.imageHeight);
        } else {
            b = 1f;
        }
        c = b * MAX_ZOOM_FACTOR;
        return this;
    }
}
