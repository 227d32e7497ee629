/*
 * Hands a stored result and message to a consume listener through onResponse. It keeps the
 * response code beside them, but run passes only the result and message.
 */
package app.billing.client;

import android.util.Log;

import app.billing.ConsumeListener;

public class ResponseRunnable implements Runnable {
    public final int responseCode;
    public final ConsumeListener listener;
    public final c.e.a.a.b result;
    public final String message;

    public ResponseRunnable(BillingClientImpl client, int responseCode, ConsumeListener listener, c.e.a.a.b result, String message) {
        this.responseCode = responseCode;
        this.listener = listener;
        this.result = result;
        this.message = message;

    }

    @Override
    public void run() {
        int cpuCount = BillingHelper.cpuCount;
        Log.isLoggable("BillingClient", 5);
        listener.onResponse(result, message);
    }
}
