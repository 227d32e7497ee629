/*
 * Reacts to a click by passing the lesson presenter's router to c.e.c.a.a.u; the fragment must
 * already hold its presenter.
 */
package app.ui.lesson.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;

public final class ShareLessonListener implements View.OnClickListener {
    public final LessonFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        c.e.c.a.a.u(this.fragment.presenter.router);
    }

    public ShareLessonListener(LessonFragment lessonFragment) {
        this.fragment = lessonFragment;
    }
}
