/*
 * Cancels the fragment's thirdDialog once its bottom sheet reports STATE_HIDDEN; every other state
 * change is ignored.
 */
package app.forum.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class OptionsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final ForumFragment fragment;

    public OptionsSheetCallback(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.thirdDialog.cancel();
        }
    }

    /**
     * onSlide is abstract in BottomSheetCallback, so it must be overridden; slide offsets are
     * ignored.
     */
    @Override
    public void onSlide(View view, float slideOffset) {

    }

}
