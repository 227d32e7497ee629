/*
 * Handles a click in a dialog by asking the lesson presenter to navigate with the stored tag and
 * item id, then cancelling that dialog.
 */
package app.ui.lesson.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;

public final class RemoveItemListener implements View.OnClickListener {
    public final LessonFragment fragment;
    public final Long itemId;
    public final c.p.a.e.h.c_2 dialog;
    public final String tag;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LessonFragment lessonFragment = this.fragment;
        String str = this.tag;
        Long l = this.itemId;
        c.p.a.e.h.c_2 bottomSheetDialog = this.dialog;
        // The navigation is requested before the dialog is cancelled. The Long id is passed as
        // given, so a null itemId reaches the presenter unchanged.
        lessonFragment.presenter.navigateToLessonTime(str, l);
        bottomSheetDialog.cancel();
    }

    public RemoveItemListener(LessonFragment lessonFragment, String str, Long l, c.p.a.e.h.c_2 bottomSheetDialog) {
        this.fragment = lessonFragment;
        this.tag = str;
        this.itemId = l;
        this.dialog = bottomSheetDialog;
    }
}
