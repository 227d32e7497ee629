/*
 * Forwards each ForumRefreshCommand to updateToolbar on the podcast presenter's e without reading
 * the command; PodcastPresenter subscribes it in its constructor.
 */
package app.presentation.podcast;

import app.forum.command.ForumRefreshCommand;
import k.c.z.g_2;

public final class ToolbarUpdateConsumer implements g_2<ForumRefreshCommand> {
    public final PodcastPresenter presenter;

    public ToolbarUpdateConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(ForumRefreshCommand command) {
        presenter.e.updateToolbar();
    }
}
