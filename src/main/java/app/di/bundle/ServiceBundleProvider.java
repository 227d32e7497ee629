/*
 * Builds ServiceBundle instances on demand from two held sources, one yielding the scheduler
 * provider and one the purchase client.
 */
package app.di.bundle;

import app.api.PurchaseApi;
import app.common.SchedulerProvider;

public final class ServiceBundleProvider implements l.a.a {

    public final l.a.a<SchedulerProvider> configProvider;

    public final l.a.a<PurchaseApi> purchaseClientProvider;

    public ServiceBundleProvider(
            l.a.a<SchedulerProvider> configProvider,
            l.a.a<PurchaseApi> purchaseClientProvider) {
        this.configProvider = configProvider;
        this.purchaseClientProvider = purchaseClientProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new bundle from fresh get results, reading config before the client.
        return new ServiceBundle(configProvider.get(), purchaseClientProvider.get());
    }
}
