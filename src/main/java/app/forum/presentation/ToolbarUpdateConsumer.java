/*
 * Handler that ignores the incoming event and calls updateToolbar on the presenter's e.
 * ForumPresenter.b() subscribes it to ForumRefreshCommand events.
 */
package app.forum.presentation;

public final class ToolbarUpdateConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    @Override public final void b(Object obj) {
        c.g.a.d basePresenter = this.presenter;
        ((ForumView) basePresenter.e).updateToolbar();
    }

    public ToolbarUpdateConsumer(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
