/*
 * Cancels the held dialog once its bottom sheet reaches STATE_HIDDEN. MessageObserver attaches it
 * after expanding the sheet with collapsing skipped, so dragging the sheet down closes the dialog.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import c.p.a.e.h.c_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.app.ui.AppActivity;

public class BottomSheetCancelCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final c_2 dialog;

    public BottomSheetCancelCallback(final AppActivity activity, final c_2 dialog) {
        this.dialog = dialog;
    }

    /**
     * Required by the abstract callback; sliding needs no action here.
     */
    @Override public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
    }
    @Override public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }
}
