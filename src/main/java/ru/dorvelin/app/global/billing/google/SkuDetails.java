/*
 * Wraps one JSON text, keeping both the raw string and its parsed JSONObject. BillingResult groups
 * a response code, a purchase token and a list of these.
 */
package ru.dorvelin.app.global.billing.google;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    public static class BillingResult {

        public List<SkuDetails> skuDetailsList;
        public String purchaseToken;
        public int responseCode;

        public BillingResult(int responseCode, String purchaseToken, List<SkuDetails> skuDetailsList) {
            this.responseCode = responseCode;
            this.purchaseToken = purchaseToken;
            this.skuDetailsList = skuDetailsList;
        }
    }

    public final String json;
    public final JSONObject jsonObject;

    /**
     * Throws JSONException if the text is not a valid JSON object.
     */
    public SkuDetails(String json) throws JSONException {
        this.json = json;
        jsonObject = new JSONObject(json);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || SkuDetails.class != object.getClass()) return false;

        SkuDetails that = (SkuDetails) object;
        // Equality and hashCode use the raw text, so the same data with different key order or
        // spacing compares unequal.
        return TextUtils.equals(json, that.json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
