package app.billing.client;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

/**
 * Reads the billing service's answer bundles (missing from the first commit; the readable name of
 * c.e.a.b.a, which it calls).
 */
public final class BillingHelper {
    /** The number of cores, for the client's executor. */
    public static final int cpuCount = c.e.a.b.a.a;

    private BillingHelper() {
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        return c.e.a.b.a.d(bundle, tag);
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return c.e.a.b.a.c(bundle, tag);
    }

    /** A purchase from its JSON and signature, or null when either is missing or the JSON is bad. */
    public static Purchase parsePurchase(String json, String signature) {
        if (json == null || signature == null) {
            return null;
        }
        try {
            return new Purchase(json, signature);
        } catch (JSONException e) {
            return null;
        }
    }
}
