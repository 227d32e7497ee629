/*
 * Describes one purchase request for launchBillingFlow. A non-null or nonzero optional field asks
 * for a feature that needs the extra-params API.
 */
package app.billing.client;

import ru.dorvelin.app.global.billing.google.SkuDetails;

public class BuyParams {
    public SkuDetails skuDetails;
    public String accountId = null;
    public String developerId = null;
    public String oldSku;
    public int prorationMode = 0;
    public boolean vrEnabled = false;
    public String developerPayload;

}
