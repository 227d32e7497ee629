/*
 * On pull-to-refresh, hides the spinner right away and then reloads through loadSelectedPage, the
 * same call a page change makes.
 */
package t.b.a.p0.q.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.main.CoursesFragment;

public final class CoursesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CoursesFragment fragment;

    public CoursesRefreshListener(CoursesFragment coursesFragment) {
        this.fragment = coursesFragment;
    }

    @Override
    public final void onRefresh() {
        CoursesFragment coursesFragment = this.fragment;
        // The spinner is stopped before loadSelectedPage is called, not after it.
        coursesFragment.swipeRefreshLayout.setRefreshing(false);
        coursesFragment.loadSelectedPage();
    }
}
