/*
 * Cancels its dialog once the bottom sheet reports STATE_HIDDEN, tying the dialog's lifetime to
 * the sheet being hidden. onSlide does nothing with the offset.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public class EditSheetCancelCallbackB extends BottomSheetBehavior.BottomSheetCallback {
    public final c_2 dialog;

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float f) {
    }

    /**
     * Keeps just the dialog; it is the only state the callback needs.
     */
    public EditSheetCancelCallbackB(ProfileEditFragment profileEditFragment, c_2 dialog) {
        this.dialog = dialog;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int i) {
        // States other than hidden, for example dragging or settling, do not touch the dialog.
        if (i == BottomSheetBehavior.STATE_HIDDEN) {
            this.dialog.cancel();
        }
    }
}
