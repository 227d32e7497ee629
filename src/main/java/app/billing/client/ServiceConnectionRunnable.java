package app.billing.client;

/**
 * Reports a sku details query that ran out of time as SERVICE_TIMEOUT with no details (missing
 * from the first commit).
 */
public class ServiceConnectionRunnable implements Runnable {
    public final BillingListener listener;

    public ServiceConnectionRunnable(BillingClientImpl client, BillingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResponse.SERVICE_TIMEOUT, null);
    }
}
