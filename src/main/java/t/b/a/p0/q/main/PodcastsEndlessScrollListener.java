/*
 * Loads further latest podcasts when the infinite scroll listener reports a new page, passing 100
 * times the page number to the presenter.
 */
package t.b.a.p0.q.main;

import app.feed.InfiniteScrollListener;
import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;

public class PodcastsEndlessScrollListener extends InfiniteScrollListener {
    public final PodcastsFragment fragment;

    public PodcastsEndlessScrollListener(PodcastsFragment fragment, c.t.a.s.b itemAdapter) {
        super(itemAdapter);
        this.fragment = fragment;
    }

    @Override // app.feed.InfiniteScrollListener
    public void onLoadMore(int currentPage) {
        // When h() of the categories item adapter returns 0, one new c.t.a.x.b.a item is passed to
        // its i method before the load is requested; otherwise this step is skipped.
        if (this.fragment.categoriesItemAdapter.h() == 0) {
            this.fragment.categoriesItemAdapter.i(new c.t.a.u.a[]{new c.t.a.x.b.a()});
        }
        // Computed as a long. For example, currentPage 2 requests 200.
        this.fragment.presenter.loadLatestPodcasts(((long) currentPage) * 100);
    }
}
