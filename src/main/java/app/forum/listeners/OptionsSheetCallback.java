package app.forum.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

/**
 * Cancels thirdDialog once its bottom sheet reaches the hidden state, keeping the dialog and the
 * sheet in step.
 */
public class OptionsSheetCallback extends BottomSheetBehavior.d {

    public final ForumFragment fragment;

    public OptionsSheetCallback(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(View view, int newState) {
        // 5: sheet hidden
        if (newState == 5) {
            fragment.thirdDialog.cancel();
        }
    }

    /**
     * Slide progress is not used.
     */
    @Override
    public void a(View view, float slideOffset) {

    }

}
