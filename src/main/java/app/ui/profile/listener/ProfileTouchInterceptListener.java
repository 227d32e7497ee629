package app.ui.profile.listener;

import android.view.MotionEvent;
import android.view.View;

public final class ProfileTouchInterceptListener implements View.OnTouchListener {
    public static final ProfileTouchInterceptListener INSTANCE = new ProfileTouchInterceptListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Keep the parent from intercepting the gesture until the finger is lifted
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking keeps only the action code, so the parent may intercept again once the finger
        // lifts.
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }

    public ProfileTouchInterceptListener() {
    }
}
