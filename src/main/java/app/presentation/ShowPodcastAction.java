/*
 * Ignores the received command and calls generateAvatarPreview with the presenter's user on
 * presenter.e; PurchasePresenter subscribes it to ReloadCommand.
 */
package app.presentation;

import k.c.z.g_2;
import app.core.main.presentation.MainView;

public final class ShowPodcastAction implements g_2 {
    
    public final PurchasePresenter presenter;
    
    public ShowPodcastAction(final PurchasePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void b(Object command) {
        presenter.e.generateAvatarPreview(presenter.user);
    }
}
