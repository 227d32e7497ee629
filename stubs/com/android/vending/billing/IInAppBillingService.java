// Stand-in for Google Play's in-app billing service (the IInAppBillingService AIDL, API 3-9):
// a plain local service that supports every API version, lists the products asked for, owns no
// purchases (nothing is ever paid) and hands out buy requests that end unpaid.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type,
            String developerPayload) throws RemoteException;

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload,
            Bundle extraParams) throws RemoteException;

    Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type, String continuationToken,
            Bundle extraParams) throws RemoteException;

    /** The service's binder and its plain implementation. */
    class Stub extends Binder implements IInAppBillingService {
        public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind a binder; there is no Play Store here, so any other binder (or none) gets a plain local service. */
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder != null) {
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local instanceof IInAppBillingService) {
                    return (IInAppBillingService) local;
                }
            }
            // The AIDL-generated asInterface returns null for a null binder and a proxy to the
            // remote service for any other binder; here both cases get a new local Stub, so no
            // call ever leaves the process.
            return new Stub();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static Bundle answer(int responseCode) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", responseCode);
            return bundle;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return apiVersion >= 3 && apiVersion <= 9 && ("inapp".equals(type) || "subs".equals(type)) ? 0 : 3;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            ArrayList<String> skus = skusBundle != null ? skusBundle.getStringArrayList("ITEM_ID_LIST") : null;
            if (skus == null) {
                Bundle error = answer(5);
                error.putString("DEBUG_MESSAGE", "ITEM_ID_LIST is missing");
                return error;
            }
            ArrayList<String> details = new ArrayList<>();
            try {
                for (String sku : skus) {
                    // Play's details JSON also carries price fields; these objects have none.
                    details.add(new JSONObject().put("productId", sku).put("type", type).put("title", sku)
                            .put("description", "").put("skuDetailsToken", "token-" + sku).toString());
                }
            } catch (JSONException e) {
                return answer(6);
            }
            Bundle bundle = answer(0);
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        /**
         * Play also puts a BUY_INTENT PendingIntent in this bundle; here that key is absent, so
         * reading it gives null.
         */
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            // The buy screen (ProxyBillingActivity) answers; no pending intent is needed to reach it.
            return answer(sku == null || type == null ? 5 : 0);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            // Play lists what the account owns and may add a continuation token; here the three
            // lists are always empty, and type and token are ignored.
            Bundle bundle = answer(0);
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
            return bundle;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            // Nothing is ever owned: ITEM_NOT_OWNED.
            return 8;
        }

        /**
         * oldSkus is ignored, so this gives the same answer as a plain buy request for newSku.
         */
        @Override
        public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type,
                String developerPayload) {
            return getBuyIntent(apiVersion, packageName, newSku, type, developerPayload);
        }

        @Override
        public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload,
                Bundle extraParams) {
            return getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
        }

        @Override
        public Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type, String continuationToken,
                Bundle extraParams) {
            return getPurchases(apiVersion, packageName, type, continuationToken);
        }
    }
}
