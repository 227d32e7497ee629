/*
 * Consumes one purchase, identified by its token, on the billing client and reports the outcome to
 * a PurchaseResponseListener. When the client is not ready, the listener gets serviceDisconnected
 * at once. Otherwise a ConsumePurchaseCallable runs with a 30-second timeout, and a ResultNotifier
 * bound to the same listener is passed alongside it.
 */
package app.billing;

import app.billing.client.BillingClient;
import app.billing.client.BillingResponse;
import app.billing.client.ConsumePurchaseCallable;
import app.billing.client.BillingClientImpl;
import app.billing.client.ResultNotifier;

public final class ConsumeRunnable implements Runnable {

    public final PurchaseResponseListener listener;

    public final String purchaseToken;

    public final BillingManager manager;


    @Override
    public final void run() {
        BillingManager manager = this.manager;
        String purchaseToken = this.purchaseToken;
        PurchaseResponseListener listener = this.listener;
        BillingClient billingClient = manager.billingClient;
        // The params carry only the purchase token; the second field stays null.
        c.e.a.a.c_2 params = new c.e.a.a.c_2(null);
        params.a = purchaseToken;
        params.b = null;

        // The cast expects the manager's client to be a BillingClientImpl; any other
        // implementation throws ClassCastException here.
        BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
        if (!billingClientImpl.isReady()) {
            listener.onResponse(BillingResponse.serviceDisconnected, null);
        } else {
            billingClientImpl.executeWithTimeout(new ConsumePurchaseCallable(
                    billingClientImpl,
                    params,
                    listener), 30000L,
                    new ResultNotifier(billingClientImpl, listener));
        }
    }


    public ConsumeRunnable(BillingManager manager, String purchaseToken, PurchaseResponseListener listener) {
        this.manager = manager;
        this.purchaseToken = purchaseToken;
        this.listener = listener;
    }
}
