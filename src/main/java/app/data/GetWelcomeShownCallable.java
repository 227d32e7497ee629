/*
 * Reads the WELCOME_FIRST_SHOW boolean from the repository's store, defaulting to false;
 * SetWelcomeShownCallable writes that key, so both strings must stay identical.
 */
package app.data;

import java.util.concurrent.Callable;

public final class GetWelcomeShownCallable implements Callable {
    public final AuthRepositoryImpl repository;

    public final Object call() {
        return repository.database.store.getBoolean("WELCOME_FIRST_SHOW", Boolean.FALSE).get();
    }

    public GetWelcomeShownCallable(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }
}
