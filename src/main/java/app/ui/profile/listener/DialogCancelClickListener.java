/*
 * Click handler that only cancels the dialog passed to its constructor; the clicked view is
 * ignored.
 */
package app.ui.profile.listener;

import android.view.View;

import c.p.a.e.h.c_2;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final c_2 dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }

    public DialogCancelClickListener(c_2 dialog) {
        this.dialog = dialog;
    }
}
