/*
 * Reacts to each ForumRefreshCommand from the screen stream by calling updateToolbar on the
 * presenter's e; the received command is not read.
 */
package app.events.view;

import k.c.z.g_2;

public final class ToolbarUpdateConsumer implements g_2 {
    public final UserEventsPresenter presenter;

    public ToolbarUpdateConsumer(UserEventsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object command) {
        presenter.e.updateToolbar();
    }
}
