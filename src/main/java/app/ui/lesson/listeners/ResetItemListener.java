/*
 * Handles a click in a dialog by asking the lesson presenter to navigate with the stored tag and a
 * fixed id of zero, then cancelling the dialog.
 */
package app.ui.lesson.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;

public final class ResetItemListener implements View.OnClickListener {
    public final LessonFragment fragment;
    public final c.p.a.e.h.c_2 dialog;
    public final String tag;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LessonFragment lessonFragment = this.fragment;
        String str = this.tag;
        c.p.a.e.h.c_2 bottomSheetDialog = this.dialog;
        // This passes 0L where RemoveItemListener passes its stored id; the call order is the
        // same, with navigation first and cancel second.
        lessonFragment.presenter.navigateToLessonTime(str, 0L);
        bottomSheetDialog.cancel();
    }

    public ResetItemListener(LessonFragment lessonFragment, String str, c.p.a.e.h.c_2 bottomSheetDialog) {
        this.fragment = lessonFragment;
        this.tag = str;
        this.dialog = bottomSheetDialog;
    }
}
