/*
 * For each ForumRefreshCommand that ForumPresenter receives, calls updateToolbar on its e and
 * ignores the event.
 */
package app.feed.presenter;

public final class ForumRefreshConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    @Override
    public final void b(Object t) {
        presenter.e.updateToolbar();
    }

    public ForumRefreshConsumer(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
