/*
 * Implements PurchaseApi with two AuthNetwork calls. consumePurchase sends a product id to
 * purchaseFreeCourse. getPurchasedProductIds converts the given purchases with purchaseMapper and
 * sends them to consumePurchases under the store name "google". The mapper turns domain Purchase
 * objects into network PurchaseModel objects for the request, and the returned list of strings
 * comes back without any mapping.
 */
package app.data;

import java.util.List;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.ConsumePurchasesModel;
import ru.dorvelin.data.network.model.PurchaseModel;
import ru.dorvelin.domain.model.Purchase;

import app.api.PurchaseApi;
import app.common.Mapper;
import app.common.SchedulerProvider;

public class PurchaseRepository implements PurchaseApi {

    public final SchedulerProvider schedulers;
    public final Mapper<Purchase, PurchaseModel> purchaseMapper;
    public final AuthNetwork network;

    public PurchaseRepository(final SchedulerProvider schedulers,
                              final Mapper<Purchase, PurchaseModel> purchaseMapper,
                              final AuthNetwork network) {
        this.schedulers = schedulers;
        this.purchaseMapper = purchaseMapper;
        this.network = network;
    }

    @Override
    public k.c.b consumePurchase(Long productId) {
        // The boxed productId is passed on as it is.
        return network.purchaseFreeCourse(productId)
                .h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<List<String>> getPurchasedProductIds(List<Purchase> purchases) {
        // mapAll runs as soon as this method builds the request body, so an exception from the
        // mapper is thrown from this method itself.
        return network.consumePurchases("google", ConsumePurchasesModel.builder()
                        .purchases(purchaseMapper.mapAll(purchases))
                        .build())
                .i(schedulers.getIoScheduler());
    }
}
