/*
 * Builds ClientBundle instances on demand from two held sources, one yielding the purchase client
 * and one the scheduler provider.
 */
package app.di.bundle;

import app.api.PurchaseApi;
import app.common.SchedulerProvider;

public final class ClientBundleProvider implements l.a.a {

    public final l.a.a<PurchaseApi> purchaseClientProvider;

    public final l.a.a<SchedulerProvider> configProvider;

    public ClientBundleProvider(
            l.a.a<PurchaseApi> purchaseClientProvider,
            l.a.a<SchedulerProvider> configProvider) {
        this.purchaseClientProvider = purchaseClientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Each call reads both sources again and returns a new bundle, so no instance is cached
        // here.
        return new ClientBundle(purchaseClientProvider.get(), configProvider.get());
    }
}
