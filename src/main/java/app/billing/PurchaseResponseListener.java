/*
 * Receives consume results but only checks that the manager's listener is a non-null
 * ActivityHolder. The result and the message are not read.
 */
package app.billing;

import java.util.Objects;

import app.ui.callbacks.ActivityHolder;

public final class PurchaseResponseListener implements ConsumeListener {

    public final BillingManager manager;

    public final void onResponse(c.e.a.a.b result, String message) {
        Objects.requireNonNull((ActivityHolder) manager.listener);
    }

    public PurchaseResponseListener(BillingManager manager) {
        this.manager = manager;
    }
}
