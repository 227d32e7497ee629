/*
 * Passes a stored result and message to a consume listener's onResponse when run. It keeps the
 * listener, result and message, and does not store the client argument.
 */
package app.billing.client;

import android.util.Log;

import app.billing.ConsumeListener;

public class ResultNotifier2 implements Runnable {
    public final ConsumeListener listener;
    public final c.e.a.a.b result;
    public final String message;

    public ResultNotifier2(BillingClientImpl client, ConsumeListener listener, c.e.a.a.b result, String message) {
        this.listener = listener;
        this.result = result;
        this.message = message;

    }

    @Override
    public void run() {
        int cpuCount = BillingHelper.cpuCount;
        Log.isLoggable("BillingClient", 2);
        listener.onResponse(result, message);
    }
}
