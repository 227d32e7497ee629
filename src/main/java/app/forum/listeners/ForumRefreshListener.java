/*
 * On a swipe-to-refresh gesture, calls presenter.ensureUserLoaded and at once sets refreshing to
 * false, so the spinner stops as soon as that call returns rather than tracking any later result.
 */
package app.forum.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class ForumRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ForumFragment fragment;

    public ForumRefreshListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.ensureUserLoaded();
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

}
