// Stands in for RealtimeBlurView (com.github.mmin18, not served): before each frame it draws the
// window's content behind it, scaled down, into a bitmap, blurs that bitmap (a box blur) and
// draws it scaled up in its bounds with the overlay colour, through drawBlurredBitmap. Defaults
// of the real view: blur radius 10dp, down-sample factor 4, overlay #AAFFFFFF.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private static final float DOWNSAMPLE_FACTOR = 4f;
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    private final float blurRadius;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect source = new Rect();
    private final Rect destination = new Rect();
    private Bitmap blurredBitmap;
    private boolean drawingSelf;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            captureBehind();
            return true;
        }
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The real view reads radius, down-sample factor and overlay colour from the layout
        // attributes; here attrs is ignored and the defaults are fixed.
        blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        blurredBitmap = null;
        super.onDetachedFromWindow();
    }

    /** Draws the root view's part behind this view into a small bitmap and blurs it. */
    private void captureBehind() {
        View root = getRootView();
        int width = getWidth();
        int height = getHeight();
        if (drawingSelf || root == null || width <= 0 || height <= 0) {
            return;
        }
        int scaledWidth = Math.max(1, (int) (width / DOWNSAMPLE_FACTOR));
        int scaledHeight = Math.max(1, (int) (height / DOWNSAMPLE_FACTOR));
        if (blurredBitmap == null || blurredBitmap.getWidth() != scaledWidth || blurredBitmap.getHeight() != scaledHeight) {
            blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        int[] location = new int[2];
        int[] rootLocation = new int[2];
        getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        Canvas canvas = new Canvas(blurredBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.scale(scaledWidth / (float) width, scaledHeight / (float) height);
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        drawingSelf = true;
        try {
            root.draw(canvas);
        } finally {
            drawingSelf = false;
        }
        blur(blurredBitmap, Math.max(1, Math.round(blurRadius / DOWNSAMPLE_FACTOR)));
    }

    /**
     * The real view stops drawing the root when it reaches itself, so views above it stay out of
     * the blur. Here only this view is skipped, and everything drawn on top of it still lands in
     * the bitmap.
     */
    @Override
    public void draw(Canvas canvas) {
        // While the root is drawn into the blur bitmap, this view draws nothing.
        if (!drawingSelf) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBlurredBitmap(canvas, blurredBitmap, OVERLAY_COLOR);
    }

    /** Draws the blurred bitmap stretched over the view, then the overlay colour. */
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            source.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            destination.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurredBitmap, source, destination, paint);
        }
        Paint overlay = new Paint();
        overlay.setColor(overlayColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlay);
    }

    /** Three box passes each way: close to a Gaussian blur of the given radius. */
    private static void blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[pixels.length];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void boxBlur(int[] source, int[] target, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = 0; i <= Math.min(radius, length - 1); i++) {
                int c = source[horizontal ? line * width + i : i * width + line];
                a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                target[horizontal ? line * width + i : i * width + line] = (int) (a / count) << 24
                        | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                int out = i - radius;
                if (out >= 0) {
                    int c = source[horizontal ? line * width + out : out * width + line];
                    a -= c >>> 24; r -= (c >> 16) & 0xFF; g -= (c >> 8) & 0xFF; b -= c & 0xFF;
                    count--;
                }
                int in = i + radius + 1;
                if (in < length) {
                    int c = source[horizontal ? line * width + in : in * width + line];
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                    count++;
                }
            }
        }
    }
}
