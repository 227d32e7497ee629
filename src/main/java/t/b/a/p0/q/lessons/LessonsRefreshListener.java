/*
 * Answers a pull on the fragment's swipeRefreshLayout by stopping its refresh indicator at once.
 * No data is reloaded here.
 */
package t.b.a.p0.q.lessons;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.lessons.LessonsFragment;

public final class LessonsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LessonsFragment fragment;

    public LessonsRefreshListener(LessonsFragment lessonsFragment) {
        this.fragment = lessonsFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
