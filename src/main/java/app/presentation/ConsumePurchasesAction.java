package app.presentation;

import java.util.List;
import app.core.main.presentation.MainView;

import app.forum.command.ImageUrlsCommand;
import k.c.z.g_2;

public final class ConsumePurchasesAction implements g_2 {
    
    public final PurchasePresenter presenter;
    
    public ConsumePurchasesAction(final PurchasePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void b(Object success) {
        // The ImageUrlsCommand carries the course ids the server accepted, while the view consumes
        // the tokens of the purchases that were sent.
        List<String> tokens = (List<String>) success;
        presenter.eventBus.screens.b(new ImageUrlsCommand(tokens));
        ((MainView) presenter.e).consumePurchases(presenter.purchaseTokens);
    }
}
