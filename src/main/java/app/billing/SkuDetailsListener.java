/*
 * Starts a purchase once SKU details arrive. It copies the first entry of the list from its JSON
 * and launches the billing flow on the manager's activity, with the stored orderId as account id
 * and the stored payload as developer payload. A null or empty list, which SkuQueryRunnable sends
 * on its error paths, does nothing, and the billing result is not checked.
 */
package app.billing;

import java.util.List;

import org.json.JSONException;

import ru.dorvelin.app.global.billing.google.SkuDetails;

import app.billing.client.BuyParams;
import app.billing.client.BillingListener;

public class SkuDetailsListener implements BillingListener {

    public final String orderId;
    public final String payload;
    public final BillingManager manager;

    public SkuDetailsListener(BillingManager manager, String orderId, String payload) {
        this.manager = manager;
        this.orderId = orderId;
        this.payload = payload;
    }

    @Override
    public void onSkuDetailsResponse(c.e.a.a.b billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            try {
                // Only the first SKU is used. A JSONException while copying it is printed, and no
                // flow starts.
                SkuDetails skuDetails = new SkuDetails(skuDetailsList.get(0).json);
                String orderId = this.orderId;
                String payload = this.payload;
                BuyParams buyParams = new BuyParams();
                buyParams.skuDetails = skuDetails;
                buyParams.accountId = orderId;
                // A plain new purchase: no old sku to replace, proration mode 0.
                buyParams.oldSku = null;
                buyParams.vrEnabled = false;
                buyParams.prorationMode = 0;
                buyParams.developerPayload = payload;
                BillingManager manager = this.manager;
                manager.billingClient.launchBillingFlow(manager.activity, buyParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
