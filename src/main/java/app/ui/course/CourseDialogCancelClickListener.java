/*
 * Click listener that cancels the given dialog on every click, whichever view was clicked.
 */
package app.ui.course;

import android.view.View;

public final class CourseDialogCancelClickListener implements View.OnClickListener {
    public final c.p.a.e.h.c_2 dialog;

    public CourseDialogCancelClickListener(final c.p.a.e.h.c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.cancel();
    }
}
