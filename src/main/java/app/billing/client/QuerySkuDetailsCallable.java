/*
 * Fetches the details of some skus of one type from the billing service on a worker thread. It
 * turns the answer bundle into a result and a list of SkuDetails, then hands both to the
 * listener's onSkuDetailsResponse on the main thread. This happens whether the call succeeded, met
 * bad JSON or threw an exception.
 */
package app.billing.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

import ru.dorvelin.app.global.billing.google.SkuDetails;

/**
 * Asks the billing service for the details of some skus of one type on the client's pool and
 * posts them to the listener on the main thread (missing from the first commit).
 */
public class QuerySkuDetailsCallable implements Callable<Void> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List<String> skus;
    public final BillingListener listener;

    public QuerySkuDetailsCallable(BillingClientImpl client, String skuType, List<String> skus, BillingListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        c.e.a.a.b result;
        List<SkuDetails> details = null;
        try {
            Bundle request = new Bundle();
            // The request carries a copy of the sku list under ITEM_ID_LIST. A null list throws
            // inside the try and is reported as SERVICE_DISCONNECTED.
            request.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
            Bundle answer = client.service.getSkuDetails(3, client.appContext.getPackageName(), skuType, request);
            c.e.a.a.b.b_2 builder = c.e.a.a.b.a();
            builder.a = BillingHelper.getResponseCode(answer, "BillingClient");
            builder.b = BillingHelper.getDebugMessage(answer, "BillingClient");
            result = builder.a();
            ArrayList<String> list = answer == null ? null : answer.getStringArrayList("DETAILS_LIST");
            // A success code with no DETAILS_LIST becomes ERROR, so code 0 reaches the listener
            // only together with a list. A non-zero code from the service passes on with details
            // left null.
            if (result.a == 0 && list == null) {
                result = BillingResponse.ERROR;
            } else if (result.a == 0) {
                details = new ArrayList<>();
                for (String json : list) {
                    details.add(new SkuDetails(json));
                }
            }
        } catch (JSONException e) {
            // One unparsable entry discards the whole list, not just that sku.
            result = BillingResponse.ERROR;
            details = null;
        } catch (Exception e) {
            result = BillingResponse.SERVICE_DISCONNECTED;
        }
        // Copied into finals so the anonymous Runnable can capture them.
        final c.e.a.a.b finalResult = result;
        final List<SkuDetails> finalDetails = details;
        client.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(finalResult, finalDetails);
            }
        });
        return null;
    }
}
