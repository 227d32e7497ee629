/*
 * Lets a bottom sheet be frozen in place. While the public locked flag is true, touch handling and
 * pre-fling return false before reaching the base behavior, so the sheet cannot be dragged or
 * flung. Nested scrolling is cut off whatever the flag says: onStartNestedScroll declines every
 * nested scroll, and the pre-scroll and stop callbacks do nothing, so content scrolling inside the
 * sheet never moves it. Each event reads the flag anew, so it can be flipped at any time.
 */
package ru.dorvelin.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Read on every touch and pre-fling event. True makes them return false without the base
     * behavior seeing them; false passes them straight through.
     */
    public boolean locked = false;

    @Override
    public boolean onTouchEvent(
            CoordinatorLayout coordinatorLayout,
            V child,
            MotionEvent event
    ) {
        // The && short-circuits, so when locked the base class is not called at all and never sees
        // any part of the gesture.
        return !locked && super.onTouchEvent(coordinatorLayout, child, event);
    }

    @Override
    public boolean onInterceptTouchEvent(
            CoordinatorLayout coordinatorLayout,
            V child,
            MotionEvent event
    ) {
        return !locked && super.onInterceptTouchEvent(coordinatorLayout, child, event);
    }

    @Override
    public boolean onNestedPreFling(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            float velocityX,
            float velocityY
    ) {
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target
    ) {
        // Not passed on to the bottom sheet, locked or not.
    }

    @Override
    public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            int dx,
            int dy,
            int[] consumed
    ) {
        // Not passed on to the bottom sheet, locked or not.
    }

    public LockableBottomSheetBehavior() {}

    /**
     * Needed when the behavior is declared in layout XML, so the base class can read its settings
     * from the attributes.
     */
    public LockableBottomSheetBehavior(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View directTargetChild,
            View target,
            int axes
    ) {
        // Declines every nested scroll, so scrolling children never drag the sheet.
        return false;
    }
}
