/*
 * Writes shown under the WELCOME_FIRST_SHOW key that GetWelcomeShownCallable reads, with the same
 * default false, then returns the shared k.c.a0.e.a.b.a value.
 */
package app.data;

import java.util.concurrent.Callable;

public final class SetWelcomeShownCallable implements Callable {
    public final AuthRepositoryImpl repository;
    public final boolean shown;

    public final Object call() {
        repository.database.store.getBoolean("WELCOME_FIRST_SHOW", Boolean.FALSE).set(Boolean.valueOf(shown));
        return k.c.a0.e.a.b.a;
    }

    public SetWelcomeShownCallable(AuthRepositoryImpl authRepositoryImpl, boolean z) {
        this.repository = authRepositoryImpl;
        this.shown = z;
    }
}
