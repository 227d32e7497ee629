// Stand-in for Play Billing's Purchase: a purchase's JSON and signature, and the result of a
// purchases query (Purchase.a, also named PurchasesResult).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    /** The original JSON. */
    public final String a_4;
    /** The signature. */
    public final String b;
    /** The parsed JSON. */
    public final JSONObject c_4;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a_4 = originalJson;
        this.b = signature;
        this.c_4 = new JSONObject(originalJson);
    }

    /** PurchasesResult: the purchases and the billing result. */
    public static class a {
        /** The purchases, or null. */
        public final List<Purchase> a;
        /** The billing result. */
        public final c.e.a.a.b b;

        public a(c.e.a.a.b result, List<Purchase> purchases) {
            this.b = result;
            this.a = purchases;
        }
    }

    /** The same result under its readable name. */
    public static class PurchasesResult extends a {
        public PurchasesResult(c.e.a.a.b result, List<Purchase> purchases) {
            super(result, purchases);
        }
    }
}
