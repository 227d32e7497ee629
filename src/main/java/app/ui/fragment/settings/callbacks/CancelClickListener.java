/*
 * Cancels the held dialog on each click; the clicked view is not used.
 */
package app.ui.fragment.settings.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;

public final class CancelClickListener implements View.OnClickListener {
    public final c_2 dialog;

    public CancelClickListener(c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
    }
}
