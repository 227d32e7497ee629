/*
 * Closes the dialog it was built with by calling cancel on it when the view it is attached to is
 * clicked.
 */
package app.ui.lesson.listeners;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final c.p.a.e.h.c_2 dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.cancel();
    }

    public DialogCancelListener(c.p.a.e.h.c_2 bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }
}
