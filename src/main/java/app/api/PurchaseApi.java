/*
 * Declares purchase calls: mapping purchases to bought product ids, and consuming one by id.
 */
package app.api;

import java.util.List;

import k.c.u_2;

import ru.dorvelin.domain.model.Purchase;

public interface PurchaseApi {
    u_2<List<String>> getPurchasedProductIds(List<Purchase> purchases);

    k.c.b consumePurchase(Long id);

}
