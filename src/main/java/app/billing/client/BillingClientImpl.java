/*
 * Connects to the Play in-app billing service, works out which billing API versions it supports,
 * then starts purchase flows and lists owned purchases. The fields connectionState, service and
 * serviceConnection are shared by every operation, and isReady requires all three to be set.
 * startConnection must finish with connectionState 2 before launchBillingFlow or
 * getPurchaseBuilder can do anything; otherwise they return SERVICE_DISCONNECTED. Each remote call
 * runs on a thread pool through executeWithTimeout, which posts a delayed cancel to the main
 * handler. Setup results go to the setup listener on the main thread, while purchase outcomes and
 * errors go to the listener held by the dispatcher.
 */
package app.billing.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.dorvelin.app.global.billing.google.SkuDetails;

import app.billing.BillingManager;

public class BillingClientImpl extends BaseBillingClient {
    public final Context appContext;
    public ExecutorService executor;
    /**
     * Connection state: 0 means not connected and 2 means the probe succeeded. The shown code
     * writes only these two values, and resets to 0 on a failed probe, a timeout or a disconnect.
     */
    public int connectionState = 0;
    public final ResponseDispatcher dispatcher;
    /**
     * Stays null until onServiceConnected runs, and is set back to null whenever connectionState
     * is reset to 0.
     */
    public IInAppBillingService service;
    /**
     * Set by startConnection before binding, and cleared again if bindService refuses the bind.
     */
    public ServiceConnection serviceConnection;
    /**
     * The five capability flags below are set by the probe in onServiceConnected. From the highest
     * in-app version: inAppItemsSupported needs 6 or more, priceChangeSupported 8 or more,
     * pendingPurchasesSupported 9. From the highest subs version: subscriptionUpdateSupported
     * needs 5 or more and subscriptionsSupported 3 or more.
     */
    public boolean inAppItemsSupported;
    public boolean priceChangeSupported;
    public boolean subscriptionUpdateSupported;
    public boolean subscriptionsSupported;
    public boolean pendingPurchasesSupported;
    /**
     * Sent to the service as the playBillingLibraryVersion extra in buy and purchase queries.
     */
    public final String billingLibraryVersion;
    public final boolean enablePendingPurchases;
    /**
     * This flag and underAgeOfConsent are copied into buy extras only for rewarded skus, and only
     * when nonzero, so 0 means "not set".
     */
    public final int childDirected;
    public final int underAgeOfConsent;
    /**
     * Bound to the main looper. Timeout watchdogs and setup results are posted here, and
     * buyResultReceiver delivers on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Handed to ProxyBillingActivity with each buy intent. The purchase screen's outcome comes
     * back here on the main thread, long after launchBillingFlow has returned.
     */
    public final ResultReceiver buyResultReceiver = new ResultReceiver(mainHandler) {
        @Override
        public void onReceiveResult(int resultCode, Bundle bundle) {
            c.e.a.a.d listener = dispatcher.holder.listener;
            // With no purchase listener registered, the outcome is dropped.
            if (listener == null) {
                int cpuCount = BillingHelper.cpuCount;
                Log.isLoggable("BillingClient", 5);
                return;
            }
            int cpuCount = BillingHelper.cpuCount;
            ArrayList purchases = null;
            // A null bundle leaves purchases null, so the listener gets only the result code.
            if (bundle != null) {
                List purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                List signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                purchases = new ArrayList();
                // Data and signature lists are paired by index, and the loop stops at the shorter
                // one. For example, 3 data entries and 2 signatures give 2 parse attempts; entries
                // that fail to parse are skipped.
                if (purchaseDataList != null && signatureList != null) {
                    for (int index = 0; index < purchaseDataList.size() && index < signatureList.size(); index++) {
                        Purchase purchase = BillingHelper.parsePurchase((String) purchaseDataList.get(index), (String) signatureList.get(index));
                        if (purchase != null) {
                            purchases.add(purchase);
                        }
                    }
                } else {
                    Log.isLoggable("BillingHelper", 5);
                    // Falls back to single-purchase keys. If that one purchase fails to parse, the
                    // listener gets null rather than an empty list.
                    Purchase purchase = BillingHelper.parsePurchase(bundle.getString("INAPP_PURCHASE_DATA"), bundle.getString("INAPP_DATA_SIGNATURE"));
                    if (purchase == null) {
                        Log.isLoggable("BillingHelper", 5);
                        purchases = null;
                    } else {
                        purchases.add(purchase);
                    }
                }
            }
            // The result carries the receiver's resultCode together with the bundle's debug
            // message.
            c.e.a.a.b.b_2 builder = c.e.a.a.b.a();
            builder.a = resultCode;
            builder.b = BillingHelper.getDebugMessage(bundle, "BillingClient");
            ((BillingManager) listener).onPurchasesUpdated(builder.a(), purchases);
        }
    };


    /**
     * One instance is created per bind in startConnection, and it keeps the setup listener that
     * will hear the probe result.
     */
    public final class BillingServiceConnection implements ServiceConnection {
        public final c.e.a.a.a listener;

        public BillingServiceConnection(c.e.a.a.a listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, final IBinder binder) {
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 2);
            // The service is stored before probing because the probe callable reads it from the
            // outer instance.
            BillingClientImpl.this.service = IInAppBillingService.Stub.asInterface(binder);
            // The probe runs off the main thread and is given 30000 ms. The watchdog cancels it at
            // 28500 ms and then runs the Runnable below.
            BillingClientImpl.this.executeWithTimeout(new Callable<Object>() {
                @Override
                public Object call() {
                    int responseCode = 3;
                    try {
                        String packageName = BillingClientImpl.this.appContext.getPackageName();
                        responseCode = 3;
                        // Probe the highest billing API version that supports subscriptions
                        int subsApiVersion = 9;
                        // Counts down from 9 and stops at the first version that returns 0; if
                        // none down to 3 does, the result is 0. For example, if versions 9 to 6
                        // fail and 5 returns 0, subsApiVersion becomes 5, so both subscription
                        // flags turn true.
                        while (true) {
                            if (subsApiVersion < 3) {
                                subsApiVersion = 0;
                                break;
                            }
                            responseCode = BillingClientImpl.this.service.isBillingSupported(subsApiVersion, packageName, "subs");
                            if (responseCode == 0) {
                                break;
                            }
                            subsApiVersion--;
                        }
                        BillingClientImpl client = BillingClientImpl.this;
                        boolean supported = true;
                        client.subscriptionUpdateSupported = subsApiVersion >= 5;
                        client.subscriptionsSupported = subsApiVersion >= 3;
                        if (subsApiVersion < 3) {
                            Log.isLoggable("BillingClient", 2);
                        }
                        // Probe the highest billing API version that supports in-app items
                        int inAppApiVersion;
                        int candidateVersion = 9;
                        // Uses the same countdown for "inapp". inAppApiVersion stays 0 when no
                        // version from 9 to 3 returns 0.
                        while (true) {
                            inAppApiVersion = 0;
                            if (candidateVersion < 3) {
                                break;
                            }
                            responseCode = BillingClientImpl.this.service.isBillingSupported(candidateVersion, packageName, "inapp");
                            if (responseCode == 0) {
                                inAppApiVersion = candidateVersion;
                                break;
                            }
                            candidateVersion--;
                        }

                        BillingClientImpl updatedClient = BillingClientImpl.this;
                        // For example, a highest in-app version of 8 gives priceChangeSupported
                        // and inAppItemsSupported true and pendingPurchasesSupported false.
                        updatedClient.pendingPurchasesSupported = inAppApiVersion >= 9;
                        updatedClient.priceChangeSupported = inAppApiVersion >= 8;
                        if (inAppApiVersion < 6) {
                            supported = false;
                        }
                        updatedClient.inAppItemsSupported = supported;
                        if (inAppApiVersion < 3) {
                            int threadCount = BillingHelper.cpuCount;
                            Log.isLoggable("BillingClient", 5);
                        }
                        // responseCode now holds the last in-app probe's answer. So the connection
                        // counts as up whenever some in-app version is supported, even if
                        // subscriptions are not.
                        if (responseCode == 0) {
                            BillingClientImpl.this.connectionState = 2;
                        } else {
                            BillingClientImpl failedClient = BillingClientImpl.this;
                            failedClient.connectionState = 0;
                            failedClient.service = null;
                        }
                    } catch (Exception e) {
                        int threadCount = BillingHelper.cpuCount;
                        Log.isLoggable("BillingClient", 5);
                        BillingClientImpl failedClient = BillingClientImpl.this;
                        failedClient.connectionState = 0;
                        failedClient.service = null;
                    }
                    // Only a zero responseCode reports OK; any other value reports
                    // BILLING_UNAVAILABLE. Both are posted to the main thread.
                    if (responseCode == 0) {
                        deliverResult(BillingServiceConnection.this, BillingResponse.OK);
                        return null;
                    }
                    deliverResult(BillingServiceConnection.this, BillingResponse.BILLING_UNAVAILABLE);
                    return null;
                }
            }, 30000L, new Runnable() {
                @Override
                public void run() {
                    BillingServiceConnection billingServiceConnection = BillingServiceConnection.this;
                    BillingClientImpl billingClientImpl = billingServiceConnection.outerClient();
                    billingClientImpl.connectionState = 0;
                    billingClientImpl.service = null;
                    deliverResult(billingServiceConnection, BillingResponse.SERVICE_TIMEOUT);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 5);
            BillingClientImpl.this.service = null;
            BillingClientImpl.this.connectionState = 0;
            ((BillingManager.Listener) this.listener).manager.isServiceConnected = false;
        }

        private BillingClientImpl outer() {
            return BillingClientImpl.this;
        }

        /**
         * Posts the result through runOnMainThread, so onSetupFinished runs on the main thread;
         * nothing is posted if the calling thread was interrupted.
         */
        public void deliverResult(BillingServiceConnection billingServiceConnection, c.e.a.a.b result) {
            billingServiceConnection.outer().runOnMainThread(new SetupResultRunnable(billingServiceConnection, result));
        }

        final BillingClientImpl outerClient() {
            return BillingClientImpl.this;
        }
    }


    /**
     * Keeps only the application context. The dispatcher is built around the listener that will
     * receive purchase updates and errors.
     */
    public BillingClientImpl(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, c.e.a.a.d listener) {
        this.appContext = context.getApplicationContext();
        this.childDirected = childDirected;
        this.underAgeOfConsent = underAgeOfConsent;
        this.enablePendingPurchases = enablePendingPurchases;
        this.dispatcher = new ResponseDispatcher(this.appContext, listener);
        this.billingLibraryVersion = "2.0.3";
    }

    /**
     * Binds the billing service (Play's InAppBillingService). An unanswered bind reports
     * BILLING_UNAVAILABLE; a bound service is probed in BillingServiceConnection.
     */
    @Override
    public void startConnection(c.e.a.a.a listener) {
        // An already-ready client reports OK straight away without binding again.
        if (isReady()) {
            ((BillingManager.Listener) listener).onSetupFinished(BillingResponse.OK);
            return;
        }
        BillingServiceConnection connection = new BillingServiceConnection(listener);
        this.serviceConnection = connection;
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // A bind that succeeds reports nothing here; the result arrives later through
        // onServiceConnected or the timeout.
        if (!this.appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            this.serviceConnection = null;
            ((BillingManager.Listener) listener).onSetupFinished(BillingResponse.BILLING_UNAVAILABLE);
        }
    }

    public boolean isReady() {
        // All three must hold: a successful probe, a live service and a stored connection.
        return (this.connectionState != 2 || this.service == null || this.serviceConnection == null) ? false : true;
    }

    @Override
    public c.e.a.a.b launchBillingFlow(Activity activity, final BuyParams buyParams) {
        final String skuType;
        final String sku;
        boolean rewarded = false;
        if (!isReady()) {
            c.e.a.a.b disconnected = BillingResponse.SERVICE_DISCONNECTED;
            notifyListener(disconnected);
            return disconnected;
        }
        SkuDetails typeDetails = buyParams.skuDetails;
        if (typeDetails == null) {
            skuType = null;
        } else {
            // org.json's optString gives an empty string for a missing key. So skuType and sku are
            // null only when skuDetails itself is null.
            skuType = typeDetails.jsonObject.optString("type");
        }
        SkuDetails productDetails = buyParams.skuDetails;
        if (productDetails == null) {
            sku = null;
        } else {
            sku = productDetails.jsonObject.optString("productId");
        }
        SkuDetails skuDetails = buyParams.skuDetails;
        // A sku is treated as rewarded when its JSON has a rewardToken key. Rewarded skus need the
        // extra-params API.
        if (skuDetails != null && skuDetails.jsonObject.has("rewardToken")) {
            rewarded = true;
        }
        if (sku == null) {
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 5);
            c.e.a.a.b skuMissing = BillingResponse.SKU_ID_MISSING;
            notifyListener(skuMissing);
            return skuMissing;
        } else if (skuType == null) {
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 5);
            c.e.a.a.b skuTypeMissing = BillingResponse.SKU_TYPE_MISSING;
            notifyListener(skuTypeMissing);
            return skuTypeMissing;
        } else if (skuType.equals("subs") && !this.subscriptionsSupported) {
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 5);
            c.e.a.a.b subscriptionsUnsupported = BillingResponse.SUBSCRIPTIONS_NOT_SUPPORTED;
            notifyListener(subscriptionsUnsupported);
            return subscriptionsUnsupported;
        } else {
            // Replacing an old sku requires the subscription update API, which needs subs version
            // 5 or more.
            final boolean replacingSku = buyParams.oldSku != null;
            if (replacingSku && !this.subscriptionUpdateSupported) {
                int cpuCount = BillingHelper.cpuCount;
                Log.isLoggable("BillingClient", 5);
                c.e.a.a.b updateUnsupported = BillingResponse.SUBSCRIPTION_UPDATE_NOT_SUPPORTED;
                notifyListener(updateUnsupported);
                return updateUnsupported;
            } else if ((buyParams.vrEnabled || buyParams.accountId != null || buyParams.developerId != null || buyParams.prorationMode != 0) && !this.inAppItemsSupported) {
                int cpuCount = BillingHelper.cpuCount;
                Log.isLoggable("BillingClient", 5);
                c.e.a.a.b extraParamsUnsupported = BillingResponse.FEATURE_NOT_SUPPORTED;
                notifyListener(extraParamsUnsupported);
                return extraParamsUnsupported;
            } else if (rewarded && !this.inAppItemsSupported) {
                int cpuCount = BillingHelper.cpuCount;
                Log.isLoggable("BillingClient", 5);
                c.e.a.a.b rewardedUnsupported = BillingResponse.FEATURE_NOT_SUPPORTED;
                notifyListener(rewardedUnsupported);
                return rewardedUnsupported;
            } else {
                int cpuCount = BillingHelper.cpuCount;
                Log.isLoggable("BillingClient", 2);

                Future<Bundle> buyIntentFuture;
                // There are two request paths: the extra-params call when in-app version 6 or more
                // is supported, and otherwise the legacy calls without extras.
                if (this.inAppItemsSupported) {
                    boolean pendingSupported = this.pendingPurchasesSupported;
                    boolean pendingEnabled = this.enablePendingPurchases;
                    final Bundle extraParams = c.e.c.a.a.m("playBillingLibraryVersion", this.billingLibraryVersion);
                    if (buyParams.prorationMode != 0) {
                        extraParams.putInt("prorationMode", buyParams.prorationMode);
                    }
                    if (buyParams.accountId != null) {
                        extraParams.putString("accountId", buyParams.accountId);
                    }
                    if (buyParams.vrEnabled) {
                        extraParams.putBoolean("vr", true);
                    }
                    if (buyParams.oldSku != null) {
                        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{buyParams.oldSku})));
                    }
                    if (buyParams.developerId != null) {
                        extraParams.putString("developerId", buyParams.developerId);
                    }
                    if (buyParams.developerPayload != null) {
                        extraParams.putString("developerPayload", buyParams.developerPayload);
                    }
                    if (pendingSupported && pendingEnabled) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }
                    // The skuDetailsToken is forwarded only when it is non-empty.
                    if (!skuDetails.jsonObject.optString("skuDetailsToken").isEmpty()) {
                        extraParams.putString("skuDetailsToken", skuDetails.jsonObject.optString("skuDetailsToken"));
                    }
                    if (rewarded) {
                        extraParams.putString("rewardToken", skuDetails.jsonObject.optString("rewardToken"));
                        if (this.childDirected != 0) {
                            extraParams.putInt("childDirected", this.childDirected);
                        }
                        if (this.underAgeOfConsent != 0) {
                            extraParams.putInt("underAgeOfConsent", this.underAgeOfConsent);
                        }
                    }
                    // Picks the API version for the call. For example, with
                    // pendingPurchasesSupported false and vrEnabled true it is 7; with neither set
                    // it is 6.
                    final int apiVersion = this.pendingPurchasesSupported ? 9 : buyParams.vrEnabled ? 7 : 6;
                    buyIntentFuture = executeWithTimeout(new Callable<Bundle>() {
                        @Override
                        public Bundle call() throws Exception {
                            return service.getBuyIntentExtraParams(apiVersion, appContext.getPackageName(), sku, skuType, buyParams.developerPayload, extraParams);
                        }
                    }, 5000L, null);
                } else {
                    // On the legacy path, a replacement uses version 5 and always sends the type
                    // "subs"; a plain buy uses version 3 with the sku's own type.
                    buyIntentFuture = replacingSku ? executeWithTimeout(new Callable<Bundle>() {
                        @Override
                        public Bundle call() throws Exception {
                            return service.getBuyIntentToReplaceSkus(5, appContext.getPackageName(), Arrays.asList(new String[]{buyParams.oldSku}), sku, "subs", buyParams.developerPayload);
                        }
                    }, 5000L, null) : executeWithTimeout(new Callable<Bundle>() {
                        @Override
                        public Bundle call() throws Exception {
                            return service.getBuyIntent(3, appContext.getPackageName(), sku, skuType, buyParams.developerPayload);
                        }
                    }, 5000L, null);
                }

                try {
                    // The wait here is 5000 ms, but the watchdog cancels the task at 4750 ms, so a
                    // slow service surfaces as CancellationException and is reported as
                    // SERVICE_TIMEOUT. A null future from a failed submit ends up in the generic
                    // catch instead.
                    Bundle bundle = buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = BillingHelper.getResponseCode(bundle, "BillingClient");
                    String debugMessage = BillingHelper.getDebugMessage(bundle, "BillingClient");
                    // A nonzero code from the service is returned as is, with the service's debug
                    // message attached.
                    if (responseCode != 0) {
                        Log.isLoggable("BillingClient", 5);
                        c.e.a.a.b.b_2 builder = c.e.a.a.b.a();
                        builder.a = responseCode;
                        builder.b = debugMessage;
                        c.e.a.a.b result = builder.a();
                        notifyListener(result);
                        return result;
                    }
                    // The pending BUY_INTENT and buyResultReceiver travel to ProxyBillingActivity,
                    // which reports the outcome back through the receiver.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("result_receiver", buyResultReceiver);
                    intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    Log.isLoggable("BillingClient", 5);
                    c.e.a.a.b timeout = BillingResponse.SERVICE_TIMEOUT;
                    notifyListener(timeout);
                    return timeout;
                } catch (Exception e) {
                    Log.isLoggable("BillingClient", 5);
                    c.e.a.a.b disconnected = BillingResponse.SERVICE_DISCONNECTED;
                    notifyListener(disconnected);
                    return disconnected;
                }
                return BillingResponse.OK;
            }
        }
    }


    /**
     * Sends the result with a null purchase list to the dispatcher's listener, which must be a
     * BillingManager. Returning the same result lets callers notify and return in one step.
     */
    public final c.e.a.a.b notifyListener(c.e.a.a.b result) {
        ((BillingManager) this.dispatcher.holder.listener).onPurchasesUpdated(result, null);
        return result;
    }

    public final <T> Future<T> executeWithTimeout(final Callable<T> callable, final long timeoutMillis, final Runnable onTimeout) {
        // Cancel the task shortly before the caller's own wait runs out
        final long cancelDelay = (long) (timeoutMillis * 0.95);
        // The pool is created on first use and sized to BillingHelper.cpuCount; later calls reuse
        // it.
        if (this.executor == null) {
            this.executor = Executors.newFixedThreadPool(BillingHelper.cpuCount);
        }
        try {
            final Future<T> submitted = this.executor.submit(callable);
            // Watchdog on the main handler: it acts only if the task is still running at
            // cancelDelay. For example, a 5000 ms timeout gives 4750 ms and 30000 ms gives 28500
            // ms. cancel(true) interrupts the worker, and onTimeout may be null.
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!submitted.isDone() && !submitted.isCancelled()) {
                        submitted.cancel(true);
                        int cpuCount = BillingHelper.cpuCount;
                        Log.isLoggable("BillingClient", 5);
                        Runnable timeoutAction = onTimeout;
                        if (timeoutAction != null) {
                            timeoutAction.run();
                        }
                    }
                }
            }, cancelDelay);
            return submitted;
        } catch (Exception e) {
            String message = "Async task throws exception " + e;
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 5);
            return null;
        }
    }


    public final void runOnMainThread(Runnable runnable) {
        // Thread.interrupted tests and clears the current thread's flag. A probe thread
        // interrupted by the watchdog therefore posts nothing, so a late result cannot follow the
        // timeout report.
        if (!Thread.interrupted()) {
            this.mainHandler.post(runnable);
        }
    }


    @Override
    public Purchase.PurchasesResult getPurchaseBuilder(final String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        if (TextUtils.isEmpty(skuType)) {
            int cpuCount = BillingHelper.cpuCount;
            Log.isLoggable("BillingClient", 5);
            return new Purchase.PurchasesResult(BillingResponse.INVALID_ARGUMENT, null);
        }
        try {
            return executeWithTimeout(new Callable<Purchase.PurchasesResult>() {
                @Override
                public Purchase.PurchasesResult call() {
                    return queryPurchases(BillingClientImpl.this, skuType);
                }
            }, 5000L, null).get(5000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | CancellationException e) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_TIMEOUT, null);
        } catch (Exception e) {
            return new Purchase.PurchasesResult(BillingResponse.ERROR, null);
        }
    }

    /**
     * Pages through owned purchases of one type, gathering all pages into a single list. Any
     * failed page returns that failure with a null list, dropping the pages already gathered.
     */
    private static Purchase.PurchasesResult queryPurchases(BillingClientImpl client, String skuType) {
        int cpuCount = BillingHelper.cpuCount;
        Log.isLoggable("BillingClient", 2);
        ArrayList<Purchase> purchaseList = new ArrayList<>();
        boolean pendingSupported = client.pendingPurchasesSupported;
        boolean pendingEnabled = client.enablePendingPurchases;
        Bundle extraParams = c.e.c.a.a.m("playBillingLibraryVersion", client.billingLibraryVersion);
        // Pending purchases are asked for only when the service supports version 9 and the client
        // was built with them enabled.
        if (pendingSupported && pendingEnabled) {
            extraParams.putBoolean("enablePendingPurchases", true);
        }
        String continuationToken = null;
        do {
            Bundle purchases;
            try {
                // Uses version 9 with extras when pending purchases are supported, otherwise
                // version 3. The first request sends a null continuation token.
                if (client.pendingPurchasesSupported) {
                    purchases = client.service.getPurchasesExtraParams(9, client.appContext.getPackageName(), skuType, continuationToken, extraParams);
                } else {
                    purchases = client.service.getPurchases(3, client.appContext.getPackageName(), skuType, continuationToken);
                }
            } catch (Exception e) {
                String message = "Got exception trying to get purchases: " + e + "; try to reconnect";
                Log.isLoggable("BillingClient", 5);
                return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
            }
            // Verify that the returned bundle holds a successful, complete purchase list
            c.e.a.a.b result = BillingResponse.ERROR;
            // A null bundle, a nonzero code, missing keys or a null list each leave result other
            // than OK, and the query stops.
            if (purchases == null) {
                String.format("%s got null owned items list", "getPurchase()");
                int threadCount = c.e.a.b.a.a;
                Log.isLoggable("BillingClient", 5);
            } else {
                int responseCode = c.e.a.b.a.d(purchases, "BillingClient");
                String debugMessage = c.e.a.b.a.c(purchases, "BillingClient");
                c.e.a.a.b.b_2 builder = c.e.a.a.b.a();
                builder.a = responseCode;
                builder.b = debugMessage;
                c.e.a.a.b responseResult = builder.a();
                if (responseCode != 0) {
                    String.format("%s failed. Response code: %s", "getPurchase()", Integer.valueOf(responseCode));
                    Log.isLoggable("BillingClient", 5);
                    result = responseResult;
                } else if (purchases.containsKey("INAPP_PURCHASE_ITEM_LIST")
                        && purchases.containsKey("INAPP_PURCHASE_DATA_LIST")
                        && purchases.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                    ArrayList<String> skus = purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseData = purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = purchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (skus == null) {
                        String.format("Bundle returned from %s contains null SKUs list.", "getPurchase()");
                        Log.isLoggable("BillingClient", 5);
                    } else if (purchaseData == null) {
                        String.format("Bundle returned from %s contains null purchases list.", "getPurchase()");
                        Log.isLoggable("BillingClient", 5);
                    } else if (signatures == null) {
                        String.format("Bundle returned from %s contains null signatures list.", "getPurchase()");
                        Log.isLoggable("BillingClient", 5);
                    } else {
                        result = BillingResponse.OK;
                    }
                } else {
                    String.format("Bundle returned from %s doesn't contain required fields.", "getPurchase()");
                    Log.isLoggable("BillingClient", 5);
                }
            }
            if (result != BillingResponse.OK) {
                return new Purchase.PurchasesResult(result, null);
            }
            ArrayList<String> skuList = purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = purchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // The three lists are read by the same index, bounded by the size of the data list.
            for (int index = 0; index < purchaseDataList.size(); index++) {
                String purchaseData = purchaseDataList.get(index);
                String signature = signatureList.get(index);
                String ownedSku = skuList.get(index);
                Log.isLoggable("BillingClient", 2);
                Purchase purchase;
                try {
                    // One purchase that fails to decode aborts the whole query with ERROR.
                    purchase = new Purchase(purchaseData, signature);
                } catch (JSONException e) {
                    String message = "Got an exception trying to decode the purchase: " + e;
                    Log.isLoggable("BillingClient", 5);
                    return new Purchase.PurchasesResult(BillingResponse.ERROR, null);
                }
                JSONObject json = purchase.c_4;
                // A purchase without a token is only logged and is still added to the list.
                if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                    Log.isLoggable("BillingClient", 5);
                }
                purchaseList.add(purchase);
            }
            // An absent or empty token ends the loop. For example, a first page that returns a
            // token is followed by one more request with that token.
            continuationToken = purchases.getString("INAPP_CONTINUATION_TOKEN");
            Log.isLoggable("BillingClient", 2);
        } while (!TextUtils.isEmpty(continuationToken));
        return new Purchase.PurchasesResult(BillingResponse.OK, purchaseList);
    }


}
