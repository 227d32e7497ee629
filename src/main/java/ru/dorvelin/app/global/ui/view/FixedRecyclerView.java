/*
 * RecyclerView that, when a touch lands during a fling, stops the fling at either end of the list
 * and lets its parent intercept again.
 */
package ru.dorvelin.app.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Read before super, because super switches a settling list to dragging on ACTION_DOWN.
        boolean mIsScrolling = getScrollState() == RecyclerView.SCROLL_STATE_SETTLING;
        boolean superResult = super.onInterceptTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mIsScrolling) {
            // Undoes super's request that the parent stop intercepting during a touch on a
            // settling list.
            getParent().requestDisallowInterceptTouchEvent(false);
            if (!canScrollVertically(-1) || !canScrollVertically(1)) {
                stopScroll();
                return false; // don't need to do anymore
            }
        }

        return superResult;
    }
}
