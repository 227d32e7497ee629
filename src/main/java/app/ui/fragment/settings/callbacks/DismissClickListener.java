/*
 * Cancels the held dialog on each click, the same action CancelClickListener performs; the clicked
 * view is not used.
 */
package app.ui.fragment.settings.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;

public final class DismissClickListener implements View.OnClickListener {
    public final c_2 dialog;

    public DismissClickListener(c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
    }
}
