/*
 * Consumes one purchase token on a worker thread through the billing service's consumePurchase and
 * posts one runnable to the main thread: ResponseRunnable on code 0, ResultNotifier2 on any other
 * code, and ConsumeErrorRunnable if the call throws.
 */
package app.billing.client;

import java.util.concurrent.Callable;

import app.billing.ConsumeListener;

/**
 * Consumes one purchase on the client's pool and posts the outcome to the main thread (missing
 * from the first commit).
 */
public class ConsumePurchaseCallable implements Callable<Void> {
    public final BillingClientImpl client;
    public final c.e.a.a.c_2 params;
    public final ConsumeListener listener;

    public ConsumePurchaseCallable(BillingClientImpl client, c.e.a.a.c_2 params, ConsumeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        String purchaseToken = params.a;
        try {
            // API version 3 and the app's package name go with the token. The service answers with
            // a bare int code and no debug message, so the result built below carries an empty
            // string.
            int responseCode = client.service.consumePurchase(3, client.appContext.getPackageName(), purchaseToken);
            c.e.a.a.b.b_2 builder = c.e.a.a.b.a();
            builder.a = responseCode;
            builder.b = "";
            c.e.a.a.b result = builder.a();
            if (responseCode == 0) {
                client.runOnMainThread(new ResponseRunnable(client, responseCode, listener, result, purchaseToken));
            } else {
                client.runOnMainThread(new ResultNotifier2(client, listener, result, purchaseToken));
            }
        } catch (Exception e) {
            client.runOnMainThread(new ConsumeErrorRunnable(client, e, listener, purchaseToken));
        }
        return null;
    }
}
