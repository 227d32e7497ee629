package app.billing.client;

import app.billing.ConsumeListener;

/**
 * Reports a consume that ran out of time as SERVICE_TIMEOUT (missing from the first commit; a
 * ResultNotifier2 with a fixed result).
 */
public class ResultNotifier extends ResultNotifier2 {

    public ResultNotifier(BillingClientImpl client, ConsumeListener listener) {
        super(client, listener, BillingResponse.SERVICE_TIMEOUT, null);
    }
}
