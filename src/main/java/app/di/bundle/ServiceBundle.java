/*
 * Holds a SchedulerProvider and a PurchaseApi in final fields, fixed once the constructor has run.
 */
package app.di.bundle;

import app.api.PurchaseApi;
import app.common.SchedulerProvider;

public class ServiceBundle {

    public final SchedulerProvider config;
    public final PurchaseApi client;

    public ServiceBundle(SchedulerProvider config, PurchaseApi client){
        this.config = config;
        this.client = client;
    }
}
