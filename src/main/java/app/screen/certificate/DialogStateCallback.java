/*
 * Bottom-sheet callback that cancels the dialog once the sheet reaches STATE_HIDDEN, so swiping
 * the sheet away also ends the dialog.
 */
package app.screen.certificate;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

public class DialogStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final c.p.a.e.h.c_2 dialog;

    public DialogStateCallback(final CertificateFragment fragment, final c.p.a.e.h.c_2 dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(final View bottomSheet, final int newState) {
        // All other states, such as dragging or settling, are ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    /**
     * Slide offsets need no handling because only the final hidden state matters.
     */
    @Override
    public void onSlide(final View bottomSheet, final float slideOffset) {

    }
}
