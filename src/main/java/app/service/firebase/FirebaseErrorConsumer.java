/*
 * Error handler for the Firebase token update that logs failures through the messaging service's
 * logger.
 */
package app.service.firebase;

import io.reactivex.functions.Consumer;

import ru.dorvelin.device.service.AppFirebaseMessagingService;

public final class FirebaseErrorConsumer implements Consumer {
    public final AppFirebaseMessagingService service;

    public FirebaseErrorConsumer(AppFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable) value;
        // The exception message is used as the log text, and it may be null.
        AppFirebaseMessagingService.logger.error(e.getMessage(), e);
    }
}
