package app.billing.client;

import java.util.List;

import ru.dorvelin.app.global.billing.google.SkuDetails;

/**
 * Receives the details of the skus asked for (null on a failure).
 */
public interface BillingListener {
    void onSkuDetailsResponse(c.e.a.a.b billingResult, List<SkuDetails> skuDetailsList);
}
