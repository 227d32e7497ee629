/*
 * On pull-to-refresh, asks the presenter for the latest podcasts starting from 0, then hides the
 * spinner.
 */
package t.b.a.p0.q.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;

public final class PodcastsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PodcastsFragment fragment;

    public PodcastsRefreshListener(PodcastsFragment podcastsFragment) {
        this.fragment = podcastsFragment;
    }

    @Override
    public final void onRefresh() {
        PodcastsFragment podcastsFragment = this.fragment;
        // Reloads from the first page, as the presenter does when it is built.
        podcastsFragment.presenter.loadLatestPodcasts(0L);
        // The spinner is turned off as soon as loadLatestPodcasts returns.
        podcastsFragment.swipeRefreshLayout.setRefreshing(false);
    }
}
