package app.presentation;

import java.util.List;

import app.forum.command.ImageUrlsCommand;
import k.c.z.g_2;

public final class ConsumePurchasesAction implements g_2 {
    
    public final PurchasePresenter presenter;
    
    public ConsumePurchasesAction(final PurchasePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void b(Object success) {
        // The ImageUrlsCommand carries presenter.purchaseTokens, while the view gets the list
        // delivered to this callback.
        List<String> tokens = (List<String>) success;
        presenter.eventBus.screens.b(new ImageUrlsCommand(presenter.purchaseTokens));
        ((MainView) presenter.e).consumePurchases(tokens);
    }
}
