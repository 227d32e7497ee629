/*
 * Draws the blur from RealtimeBlurView clipped to a rounded rectangle that covers the whole view.
 */
package ru.dorvelin.app.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;

public class RoundedBlurView extends RealtimeBlurView {

    public RoundedBlurView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        new Paint();
        new RectF();
    }

    @Override
    @TargetApi(21)
    public void drawBlurredBitmap(
            Canvas canvas,
            Bitmap bitmap,
            int overlayColor
    ) {
        // With a null bitmap the base method is skipped, so nothing is drawn for this frame.
        if (bitmap != null) {
            final Path path = new Path();

            // The corner radius is 27 at 160 dpi, scaled by the horizontal density. For example,
            // xdpi 480 gives 480 / 160 * 27 = 81 pixels.
            int radius = Math.round(getContext().getResources().getDisplayMetrics().xdpi / 160f * 27f);
            path.addRoundRect(
                    0,
                    0,
                    getWidth(),
                    getHeight(),
                    radius,
                    radius,
                    Path.Direction.CW
            );

            // The clip is set before super, so everything the base method draws is cut to the
            // rounded shape.
            canvas.clipPath(path);

            super.drawBlurredBitmap(
                    canvas,
                    bitmap,
                    overlayColor
            );
        }
    }
}
