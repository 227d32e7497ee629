/*
 * Builds SessionHolder instances on demand from two held sources, one yielding the scheduler
 * provider and one the settings store.
 */
package app.di.session;

import app.api.SettingsApi;
import app.common.SchedulerProvider;

public final class SessionHolderProvider implements l.a.a {

    public final l.a.a<SchedulerProvider> configProvider;

    public final l.a.a<SettingsApi> settingsProvider;

    public SessionHolderProvider(
            l.a.a<SchedulerProvider> configProvider,
            l.a.a<SettingsApi> settingsProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new holder from fresh get results, with nothing cached.
        return new SessionHolder(configProvider.get(), settingsProvider.get());
    }
}
