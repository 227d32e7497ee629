/*
 * Click handler that cancels its constructor-supplied dialog and does nothing more; the clicked
 * view plays no part.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;

public final class EditDialogCancelClickListenerD implements View.OnClickListener {
    public final c_2 dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }

    public EditDialogCancelClickListenerD(c_2 dialog) {
        this.dialog = dialog;
    }
}
