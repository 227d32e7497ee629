/*
 * Handles the catId 0 branch of loadPodcasts: hides progress, then calls populatePodcast with the
 * list and the fixed arguments 0L and 0.
 */
package app.feed.presenter;

import java.util.List;

public final class PodcastListConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    @Override
    public final void b(Object it) {
        List list = (List) it;
        presenter.e.hideProgress();
        presenter.e.populatePodcast(list, 0L, 0);
    }

    public PodcastListConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
    }
}
