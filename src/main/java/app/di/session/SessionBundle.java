/*
 * Holds a SchedulerProvider and a SettingsApi in final fields, fixed once the constructor has run.
 */
package app.di.session;

import app.api.SettingsApi;
import app.common.SchedulerProvider;

public class SessionBundle {

    public final SchedulerProvider config;
    public final SettingsApi store;

    public SessionBundle(SchedulerProvider config, SettingsApi store){
        this.config = config;
        this.store = store;
    }
}
