/*
 * Builds an AuthRepositoryImpl on each get() call, taking a TokenStorage from databaseProvider and
 * a SchedulerProvider from preferencesProvider and passing them in that order; the repository uses
 * the SchedulerProvider for its io scheduler.
 */
package app.data;

import l.a.a;

import app.common.SchedulerProvider;
import app.network.token.TokenStorage;

public final class AuthRepositoryFactory implements a {
    public final a<TokenStorage> databaseProvider;
    public final a<SchedulerProvider> preferencesProvider;

    public AuthRepositoryFactory(a<TokenStorage> databaseProvider, a<SchedulerProvider> preferencesProvider) {
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new AuthRepositoryImpl(databaseProvider.get(), preferencesProvider.get());
    }
}
