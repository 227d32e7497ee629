/*
 * Casts the received value to Podcast and calls openPodcast with it on presenter.e cast to
 * MainView; a value of another type throws ClassCastException.
 */
package app.presentation;

import k.c.z.g_2;
import app.core.main.presentation.MainView;
import ru.dorvelin.domain.model.Podcast;

public final class GenerateAvatarPreviewAction implements g_2 {
    
    public final PurchasePresenter presenter;
    
    public GenerateAvatarPreviewAction(final PurchasePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void b(Object command) {
        ((MainView) presenter.e).openPodcast((Podcast) command);
    }
}
