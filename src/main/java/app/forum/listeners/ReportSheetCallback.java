/*
 * Cancels the fragment's firstDialog once the report sheet reports STATE_HIDDEN;
 * ShowReportDialogTask attaches it to that sheet's behavior.
 */
package app.forum.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class ReportSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final ForumFragment fragment;

    public ReportSheetCallback(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.firstDialog.cancel();
        }
    }

    /**
     * Required by the abstract BottomSheetCallback; slide offsets are ignored.
     */
    @Override
    public void onSlide(View view, float slideOffset) {

    }

}
