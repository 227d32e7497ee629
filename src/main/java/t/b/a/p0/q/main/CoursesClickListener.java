/*
 * On each click, passes the presenter's dialogFactory to c.e.c.a.a.u. The clicked view is not
 * read.
 */
package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.CoursesFragment;

public final class CoursesClickListener implements View.OnClickListener {
    public final CoursesFragment fragment;

    public CoursesClickListener(CoursesFragment coursesFragment) {
        this.fragment = coursesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        c.e.c.a.a.u(this.fragment.presenter.dialogFactory);
    }
}
