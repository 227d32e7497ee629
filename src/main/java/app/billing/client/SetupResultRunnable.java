/*
 * Posted through deliverResult to the main handler. It gives the probe result to the connection's
 * setup listener, which must be a BillingManager.Listener.
 */
package app.billing.client;

import app.billing.BillingManager;

public class SetupResultRunnable implements Runnable {
    public final BillingClientImpl.BillingServiceConnection connection;
    public final c.e.a.a.b result;

    public SetupResultRunnable(BillingClientImpl.BillingServiceConnection connection, c.e.a.a.b result) {
        this.connection = connection;
        this.result = result;
    }

    @Override
    public void run() {
        c.e.a.a.a listener = connection.listener;
        c.e.a.a.b setupResult = result;
        ((BillingManager.Listener) listener).onSetupFinished(setupResult);
    }
}
