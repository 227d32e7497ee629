/*
 * Ignores the received command and calls queryPurchases on presenter.e cast to MainView;
 * PurchasePresenter subscribes it to ScrollToTopCommand.
 */
package app.presentation;

import k.c.z.g_2;
import app.core.main.presentation.MainView;

public final class QueryPurchasesAction implements g_2 {
    
    public final PurchasePresenter presenter;
    
    public QueryPurchasesAction(final PurchasePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void b(Object command) {
        ((MainView) presenter.e).queryPurchases();
    }
}
