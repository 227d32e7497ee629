/*
 * Click handler for a required update dialog: the positive button passes the activity to a(...) on
 * the manager's e field, and every other button may close the activity.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final k.a.a.a.b updateManager;
    public final Activity activity;

    public UpdateDialogListener(k.a.a.a.b updateManager, Activity activity) {
        this.updateManager = updateManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        k.a.a.a.b manager = this.updateManager;
        Activity activity = this.activity;
        // Any button other than positive finishes the activity, but only when c.v.a.a.m(activity)
        // is true.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            ((k.a.a.a.g.c_2) manager.e).a(activity);
        } else if (c.v.a.a.m(activity)) {
            activity.finish();
        }
    }
}
