/*
 * Receives the category list from loadLatestPodcasts. Progress is hidden here only when the list
 * is null or empty, and populateCategoryData is called in every case, including null.
 */
package app.feed.presenter;

import java.util.List;

public final class PodcastsLoadedConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    @Override
    public final void b(Object it) {
        List list = (List) it;
        if (list == null || list.isEmpty()) {
            presenter.e.hideProgress();
        }
        presenter.e.populateCategoryData(list);
    }

    public PodcastsLoadedConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
    }
}
