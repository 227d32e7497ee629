/*
 * Click listener that cancels the dialog it was built with. MessageObserver sets it on the OK
 * button of the alert sheet.
 */
package app.ui.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;

import ru.dorvelin.app.ui.AppActivity;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final c_2 dialog;

    public CancelDialogClickListener(c_2 purchaseBottomSheetDialog) {
        this.dialog = purchaseBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        c_2 purchaseBottomSheetDialog = this.dialog;
        int defaultFlag = AppActivity.defaultFlag;
        // Cancelling happens on any click; the clicked view is not used.
        purchaseBottomSheetDialog.cancel();
    }
}
