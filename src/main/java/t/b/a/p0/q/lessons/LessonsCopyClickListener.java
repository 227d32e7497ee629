/*
 * On each click, passes the presenter's router to c.e.c.a.a.u. The clicked view is not read.
 */
package t.b.a.p0.q.lessons;

import android.view.View;

import ru.dorvelin.app.ui.fragment.lessons.LessonsFragment;

public final class LessonsCopyClickListener implements View.OnClickListener {
    public final LessonsFragment fragment;

    public LessonsCopyClickListener(LessonsFragment lessonsFragment) {
        this.fragment = lessonsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        c.e.c.a.a.u(this.fragment.presenter.router);
    }
}
