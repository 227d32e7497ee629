/*
 * ViewPager that decides, per swipe, whether a child of type b keeps the gesture or the pager
 * turns the page. It also refuses touches with more than one pointer.
 */
package ru.dorvelin.app.global.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import c.c.a.i.b;

public class PhotoGalleryViewPager extends ViewPager {

    public PhotoGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        // ViewPager calls this for itself and, through super, for descendants under the touch.
        // Returning false for a b child lets the pager turn the page.
        if (view instanceof b) {
            b imageView = ((b) view);
            c.c.a.e transformer = imageView.getController().F;
            c.c.a.d immutable = imageView.getController().D;

            // entirely zoomed out, can't pan
            c.c.a.g.d zoomedOutMatrix = transformer.b;
            // The b object held by F is updated through a(D) before its b field is compared with
            // D.e to within 0.001.
            zoomedOutMatrix.a(immutable);
            if (Math.abs(zoomedOutMatrix.b - imageView.getController().D.e) < 0.001F) {
                return false;
            }

            // entirely zoomed in, can't pan
            RectF rect = new RectF();
            imageView.getController().F.c(imageView.getController().D, rect);
            float x_position = imageView.getController().D.c_4;
            float x_min = 0;
            float x_max = rect.width();
            // An x_position near 0 with dx > 0, or near minus the rect width with dx < 0, leaves
            // no room in that direction. For example, with a width of 300, an x_position of -300
            // and a dx of -10, the second branch returns false.
            if (Math.abs(x_position - x_min) < 0.001F && dx > 0) {
                return false;
            } else if (Math.abs(x_position + x_max) < 0.001F && dx < 0) {
                return false;
            }

            // movable (between values)
            return true;
        }

        return super.canScroll(view, checkV, dx, x, y);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // ignore multi-touch events from parent if we are still performing scale gesture
        if (event.getPointerCount() != 1)
            return false;

        return super.onTouchEvent(event); // handle 1-finger pan gesture

    }
}
