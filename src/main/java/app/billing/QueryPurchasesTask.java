/*
 * Reloads the manager's owned purchases. It queries in-app purchases, then adds subscription
 * purchases when the client is ready and supports subscriptions. When the in-app query returns
 * code 0, it clears manager.purchases and passes the combined list to onPurchasesUpdated along
 * with a result built with code 0.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.Objects;

import app.billing.client.BillingClientImpl;
import app.billing.client.BillingResponse;

public final class QueryPurchasesTask implements Runnable {
    public final BillingManager manager;

    @Override
    public final void run() {
        BillingManager manager = this.manager;
        Objects.requireNonNull(manager);
        System.currentTimeMillis();
        Purchase.a purchasesResult = manager.billingClient.queryPurchases("inapp");
        System.currentTimeMillis();
        BillingClientImpl billingClientImpl = (BillingClientImpl) manager.billingClient;
        // Subscriptions are queried only when this check yields code 0. A failed subscription
        // query is logged, and the in-app list is still delivered.
        c.e.a.a.b subscriptionsResult = !billingClientImpl.isReady()
                ? BillingResponse.serviceDisconnected
                : billingClientImpl.subscriptionsSupported ? BillingResponse.ok : BillingResponse.featureNotSupported;
        if (subscriptionsResult.a == 0) {
            Purchase.a subscriptionsPurchases = manager.billingClient.queryPurchases("subs");
            if (subscriptionsPurchases.b.a == 0) {
                purchasesResult.a.addAll(subscriptionsPurchases.a);
            } else {
                Log.e("BillingManager", "Got an error response trying to query subscription purchases");
            }
        } else {
            int responseCode = purchasesResult.b.a;
        }

        // The stored list is cleared only on success, so a non-zero in-app response code keeps the
        // previous purchases.
        if (manager.billingClient != null && purchasesResult.b.a == 0) {
            manager.purchases.clear();
            c.e.a.a.b.b_2 builder = c.e.a.a.b.a();
            builder.a = 0;
            manager.onPurchasesUpdated(builder.a(), purchasesResult.a);
        } else {
            int responseCode = purchasesResult.b.a;
        }
    }

    public QueryPurchasesTask(BillingManager manager) {
        this.manager = manager;
    }
}
