// Stands in for GestureViews' StateController (not served) under its obfuscated name: b holds the
// zoom bounds; c gives the area the image's top-left corner may move in at a state's zoom.
package c.c.a;

import android.graphics.RectF;

public class e {
    private final b controller;
    /** zoomBounds. */
    public final c.c.a.g.d b;

    public e(b controller) {
        this.controller = controller;
        this.b = new c.c.a.g.d(controller);
    }

    /** getMovementArea: where x and y may be; a side that fits in the view stays centred. */
    public void c(d state, RectF out) {
        float width = controller.imageWidth * state.e;
        float height = controller.imageHeight * state.e;
        float minX = Math.min(0f, controller.viewWidth - width);
        float maxX = width > controller.viewWidth ? 0f : (controller.viewWidth - width) / 2f;
        if (width <= controller.viewWidth) {
            minX = maxX;
        }
        float minY = Math.min(0f, controller.viewHeight - height);
        float maxY = height > controller.viewHeight ? 0f : (controller.viewHeight - height) / 2f;
        if (height <= controller.viewHeight) {
            minY = maxY;
        }
        out.set(minX, minY, maxX, maxY);
    }

    /** Brings the state's zoom into the bounds and its position into the movement area. */
    public void restrict(d state) {
        b.a(state);
        state.e = Math.max(b.b, Math.min(b.c, state.e));
        RectF area = new RectF();
        c(state, area);
        state.c_4 = Math.max(area.left, Math.min(area.right, state.c_4));
        state.d = Math.max(area.top, Math.min(area.bottom, state.d));
    }
}
