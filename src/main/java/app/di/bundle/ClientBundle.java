/*
 * Holds a PurchaseApi and a SchedulerProvider in public fields that can still be reassigned after
 * construction.
 */
package app.di.bundle;

import app.api.PurchaseApi;
import app.common.SchedulerProvider;

public class ClientBundle {

    public PurchaseApi client;
    public SchedulerProvider config;

    public ClientBundle(PurchaseApi client, SchedulerProvider config){
        this.client = client;
        this.config = config;
    }
}
