/*
 * Combines unregistering a Firebase token and signing out into one k.c.b tied to the io scheduler.
 */
package app.di.factory;

import app.api.AuthApi;
import app.common.SchedulerProvider;

import ru.dorvelin.domain.model.FirebaseToken;

public class FirebaseUnregisterUseCase {

    public final SchedulerProvider schedulers;

    public final AuthApi authApi;

    public FirebaseUnregisterUseCase(SchedulerProvider schedulers, AuthApi authApi) {
        this.schedulers = schedulers;
        this.authApi = authApi;
    }

    public k.c.b unregister(FirebaseToken token) {
        // signOut() and getIoScheduler() run as soon as unregister is called, because they are
        // evaluated as arguments.
        return authApi.unregisterFirebaseToken(token)
                .c(authApi.signOut())
                .h(schedulers.getIoScheduler());
    }
}
