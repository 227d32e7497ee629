/*
 * For each ForumRefreshCommand that PodcastPresenter receives, calls updateToolbar on its e and
 * ignores the event.
 */
package app.feed.presenter;

public final class PodcastRefreshConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    @Override
    public final void b(Object it) {
        presenter.e.updateToolbar();
    }

    public PodcastRefreshConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
    }
}
