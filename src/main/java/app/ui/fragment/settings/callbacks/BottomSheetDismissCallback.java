/*
 * Cancels the held dialog once its bottom sheet reaches STATE_HIDDEN. Slide events and every other
 * state are ignored, and the settings fragment argument is not stored.
 */
package app.ui.fragment.settings.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.settings.SettingsFragment;

public class BottomSheetDismissCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {

    public final c_2 dialog;

    public BottomSheetDismissCallback(SettingsFragment settingsFragment, c_2 dialog) {

        this.dialog = dialog;

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {

        // Only STATE_HIDDEN has a case, so STATE_COLLAPSED, STATE_EXPANDED or dragging fall
        // through the switch and leave the dialog open.
        switch (newState) {
            case com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN:
                dialog.cancel();
                break;
        }

    }
}
