/*
 * Builds a new PurchaseRepository on every get() call from what three stored objects return at
 * that moment. Nothing is cached between calls.
 */
package app.data;

import l.a.a;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.PurchaseModel;
import ru.dorvelin.domain.model.Purchase;

import app.common.Mapper;
import app.common.SchedulerProvider;

public final class PurchaseRepositoryFactory implements a {
    public final a<SchedulerProvider> schedulersProvider;
    public final a<Mapper<Purchase, PurchaseModel>> purchaseMapperProvider;
    public final a<AuthNetwork> networkProvider;

    public PurchaseRepositoryFactory(
            a<SchedulerProvider> schedulersProvider,
            a<Mapper<Purchase, PurchaseModel>> purchaseMapperProvider,
            a<AuthNetwork> networkProvider
    ) {
        this.schedulersProvider = schedulersProvider;
        this.purchaseMapperProvider = purchaseMapperProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        // The order is schedulers, purchase mapper, network, matching the PurchaseRepository
        // constructor.
        return new PurchaseRepository(this.schedulersProvider.get(),
                this.purchaseMapperProvider.get(),
                this.networkProvider.get());
    }
}
