/*
 * Implements l.a.a: each get() returns a new FeedbackRepository built from the current values of
 * the scheduler and AuthNetwork providers, passed in that order.
 */
package app.data;

import ru.dorvelin.data.network.AuthNetwork;

import app.common.SchedulerProvider;

public final class FeedbackRepositoryFactory implements l.a.a {
    public final l.a.a<SchedulerProvider> databaseProvider;
    public final l.a.a<AuthNetwork> networkProvider;

    public final Object get() {
        return new FeedbackRepository(databaseProvider.get(),
            networkProvider.get());
    }

    public FeedbackRepositoryFactory(l.a.a<SchedulerProvider> provider, l.a.a<AuthNetwork> provider2) {
        this.databaseProvider = provider;
        this.networkProvider = provider2;
    }
}
