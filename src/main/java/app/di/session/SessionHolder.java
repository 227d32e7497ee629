/*
 * Holds a SchedulerProvider and a SettingsApi in final fields, fixed once the constructor has run.
 */
package app.di.session;

import app.api.SettingsApi;
import app.common.SchedulerProvider;

public class SessionHolder {

    public final SchedulerProvider config;
    public final SettingsApi store;

    public SessionHolder(SchedulerProvider config, SettingsApi store){
        this.config = config;
        this.store = store;
    }
}
