package app.billing.client;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

/**
 * The billing client as the app's billing classes call it (Play Billing's BillingClient, missing
 * from the first commit); BillingClientImpl is the one implementation.
 */
public abstract class BillingClient {

    /** Binds the billing service; the outcome reaches the listener's onSetupFinished. */
    public abstract void startConnection(c.e.a.a.a listener);

    public abstract c.e.a.a.b launchBillingFlow(Activity activity, BuyParams buyParams);

    public abstract Purchase.PurchasesResult getPurchaseBuilder(String skuType);

    /** The owned purchases of one type ("inapp" or "subs"). */
    public Purchase.a queryPurchases(String skuType) {
        return getPurchaseBuilder(skuType);
    }
}
