/*
 * Handles a swipe-to-refresh gesture on the search screen by reloading messages through the
 * presenter and then clearing the refresh indicator.
 */
package app.ui.forum.search.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ForumSearchFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ForumSearchFragment forumSearchFragment = this.fragment;
        forumSearchFragment.presenter.loadMessages();
        // The indicator is turned off as soon as loadMessages returns, whether or not the loading
        // it started has finished.
        forumSearchFragment.swipeRefreshLayout.setRefreshing(false);
    }

    public SearchRefreshListener(ForumSearchFragment forumSearchFragment) {
        this.fragment = forumSearchFragment;
    }
}
