package app.forum.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollConflictTouchListener implements View.OnTouchListener {
    public static final ScrollConflictTouchListener INSTANCE = new ScrollConflictTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Keeps the parent from intercepting the gesture until the finger is lifted
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // The action is masked to its action code, so lifting the finger lets the parent intercept
        // again.
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
