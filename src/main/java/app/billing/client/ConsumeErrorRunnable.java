/*
 * Reports a consume call that threw to its listener as SERVICE_DISCONNECTED, passing along the
 * purchase token so the caller knows which purchase failed. It keeps the exception, the listener
 * and the token; the client argument is not stored.
 */
package app.billing.client;

import android.util.Log;

import app.billing.ConsumeListener;

public class ConsumeErrorRunnable implements Runnable {
    public final Exception exception;
    public final ConsumeListener listener;
    public final String purchaseToken;

    public ConsumeErrorRunnable(BillingClientImpl client, Exception exception, ConsumeListener listener, String purchaseToken) {
        this.exception = exception;
        this.listener = listener;
        this.purchaseToken = purchaseToken;

    }

    @Override
    public void run() {
        c.e.c.a.a.k("Error consuming purchase; ex: ").append(exception).toString();
        int cpuCount = BillingHelper.cpuCount;
        Log.isLoggable("BillingClient", 5);
        listener.onResponse(BillingResponse.SERVICE_DISCONNECTED, purchaseToken);
    }
}
