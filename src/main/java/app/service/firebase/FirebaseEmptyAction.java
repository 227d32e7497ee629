/*
 * Success callback for the Firebase token update request that does nothing once the request
 * completes.
 */
package app.service.firebase;

import io.reactivex.functions.Action;

import ru.dorvelin.device.service.AppFirebaseMessagingService;

public final class FirebaseEmptyAction implements Action {
    public final AppFirebaseMessagingService service;

    public FirebaseEmptyAction(AppFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // nothing to do once the token update completes
    }
}
