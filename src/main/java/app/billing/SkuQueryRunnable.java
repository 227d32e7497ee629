/*
 * Looks up details for one SKU and starts its purchase through SkuDetailsListener. Without a ready
 * client, or with an empty purchase token, the listener is called at once with serviceDisconnected
 * or missingToken and a null list, so no flow starts. Otherwise a QuerySkuDetailsCallable runs
 * with a 30-second timeout, and a ServiceConnectionRunnable bound to the same listener is passed
 * alongside it.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.client.BillingClient;
import app.billing.client.BillingClientImpl;
import app.billing.client.BillingHelper;
import app.billing.client.BillingResponse;
import app.billing.client.QuerySkuDetailsCallable;
import app.billing.client.ServiceConnectionRunnable;

public final class SkuQueryRunnable implements Runnable {
    public final String orderId;
    public final String payload;

    /**
     * Must be non-empty; TextUtils.isEmpty treats both null and "" as missing.
     */
    public final String purchaseToken;

    public final String sku;

    public final BillingManager manager;

    @Override
    public final void run() {
        BillingManager manager = this.manager;
        String sku = this.sku;
        String purchaseToken = this.purchaseToken;
        String orderId = this.orderId;
        String payload = this.payload;
        BillingClient billingClient = manager.billingClient;
        // The single sku goes into a mutable ArrayList copy of the fixed-size Arrays.asList view.
        List<String> skus = Arrays.asList(new String[]{sku});
        ArrayList<String> skuList = new ArrayList<>(skus);
        // The listener is built before branching so that every outcome reaches the one object that
        // carries orderId and payload into the purchase.
        SkuDetailsListener skuDetailsListener = new SkuDetailsListener(manager, orderId, payload);
        BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;

        // Readiness is checked before the token, so a disconnected client reports
        // serviceDisconnected even when the token is also empty.
        if (!billingClientImpl.isReady()) {
            skuDetailsListener.onSkuDetailsResponse(BillingResponse.serviceDisconnected, null);
        } else if (TextUtils.isEmpty(purchaseToken)) {
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 5);
            skuDetailsListener.onSkuDetailsResponse(BillingResponse.missingToken, null);
        } else {
            billingClientImpl.executeWithTimeout(new QuerySkuDetailsCallable(
                            billingClientImpl,
                            purchaseToken,
                            skuList,
                            skuDetailsListener
                    ), 30000L,
                    new ServiceConnectionRunnable(
                            billingClientImpl,
                            skuDetailsListener
                    )
            );
        }
    }

    public SkuQueryRunnable(BillingManager manager, String sku, String purchaseToken, String orderId, String payload) {
        this.manager = manager;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.payload = payload;
    }


}
