/*
 * Handles a TitledBodyCommand, which PurchasePresenter subscribes it to, by starting a purchase
 * flow with the title as sku id and the body as sku type, or by showing a bar message when the id
 * is empty.
 */
package app.presentation;

import android.text.TextUtils;

import app.forum.command.TitledBodyCommand;
import k.c.z.g_2;
import app.core.main.presentation.MainView;
import ru.dorvelin.R;

public final class InitiatePurchaseAction implements g_2 {
    
    public final PurchasePresenter presenter;
    
    public InitiatePurchaseAction(final PurchasePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void b(Object command) {
        TitledBodyCommand purchaseCommand = (TitledBodyCommand) command;
        String skuId = purchaseCommand.title;
        // The body is passed on without any check, null included.
        String skuType = purchaseCommand.body;
        // TextUtils.isEmpty treats both null and "" as empty; an empty sku starts no purchase.
        if (TextUtils.isEmpty(skuId)) {
            presenter.messenger.showBar(presenter.resources.getString(R.string.sku_id_is_empty));
            return;
        }
        presenter.e.initiatePurchaseFlow(skuId, skuType);
    }
}
