/*
 * On any click, passes the presenter's repository to c.e.c.a.a.u, reading the presenter at click
 * time, so it must be bound.
 */
package app.ui.course;

import android.view.View;

import ru.dorvelin.app.ui.fragment.course.CourseFragment;

public final class CourseShareClickListener implements View.OnClickListener {
    public final CourseFragment fragment;

    public CourseShareClickListener(final CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        c.e.c.a.a.u(fragment.presenter.repository);
    }
}
