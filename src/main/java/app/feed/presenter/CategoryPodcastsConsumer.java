package app.feed.presenter;

import ru.dorvelin.domain.model.PodcastCategory;

public final class CategoryPodcastsConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    public final int position;

    public CategoryPodcastsConsumer(PodcastPresenter podcastPresenter, int position) {
        this.presenter = podcastPresenter;
        this.position = position;
    }

    @Override
    public final void b(Object o) {
        PodcastCategory s = (PodcastCategory) o;
        // Progress is hidden before the list is passed on. position comes from construction, not
        // from the category.
        presenter.e.hideProgress();
        presenter.e.populatePodcast(s.getPodcasts(), s.getId(), this.position);
    }
}
