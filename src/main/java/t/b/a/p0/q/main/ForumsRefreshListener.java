/*
 * Handles a swipe-to-refresh on the forums screen by reloading the forums of the selected tab and
 * then hiding the refresh spinner.
 */
package t.b.a.p0.q.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.main.ForumsFragment;

public final class ForumsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ForumsFragment fragment;

    public ForumsRefreshListener(ForumsFragment forumsFragment) {
        this.fragment = forumsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ForumsFragment forumsFragment = this.fragment;
        // Here the load is requested before the spinner is cleared, the reverse of the events
        // refresh; both happen in the same callback.
        forumsFragment.loadSelectedTabForums();
        forumsFragment.swipeRefreshLayout.setRefreshing(false);
    }
}
