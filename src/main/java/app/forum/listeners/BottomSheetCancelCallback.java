/*
 * Bottom-sheet callback that cancels the fragment's optionDialog once the sheet reaches
 * STATE_HIDDEN, for example after a full swipe down. It ignores every other state and all slide
 * offsets.
 */
package app.forum.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class BottomSheetCancelCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ForumFragment fragment;

    public BottomSheetCancelCallback(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override
    public void onStateChanged(View view, int i) {
        if (i == BottomSheetBehavior.STATE_HIDDEN) {
            this.fragment.optionDialog.cancel();
        }
    }

    @Override
    public void onSlide(View view, float f) {
    }
}
