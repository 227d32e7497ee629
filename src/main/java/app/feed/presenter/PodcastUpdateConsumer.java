/*
 * For each LogoutCommand that PodcastPresenter receives, calls loadCurrCategory on e; the event
 * value itself is never read.
 */
package app.feed.presenter;

public final class PodcastUpdateConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    @Override
    public final void b(Object it) {
        presenter.e.loadCurrCategory();
    }

    public PodcastUpdateConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
    }
}
