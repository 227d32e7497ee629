/*
 * Click listener that cancels its dialog. MessageObserver attaches it to the alert's whole
 * inflated content view, so a tap on the sheet dismisses it.
 */
package app.ui.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;

import ru.dorvelin.app.ui.AppActivity;

public final class CancelOnClickListener implements View.OnClickListener {
    public final c_2 dialog;

    public CancelOnClickListener(c_2 purchaseBottomSheetDialog) {
        this.dialog = purchaseBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        c_2 purchaseBottomSheetDialog = this.dialog;
        int defaultFlag = AppActivity.defaultFlag;
        purchaseBottomSheetDialog.cancel();
    }
}
