/*
 * Consumer that receives a Boolean flag and, when the flag is true, sends the old and new Firebase
 * tokens to the auth API. In both cases it then saves the new token in preferences. The request
 * runs on the io scheduler and reports back on the main scheduler, and its subscription is kept by
 * the service.
 */
package app.service.firebase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.dorvelin.device.service.AppFirebaseMessagingService;
import ru.dorvelin.domain.model.FirebaseTokenPair;

import app.di.factory.SchedulerAuthResources;

public final class FirebaseTokenUpdater implements Consumer {
    public final AppFirebaseMessagingService service;

    public FirebaseTokenUpdater(AppFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) {
        final Boolean isGuest = (Boolean) value;

        // A null flag throws NullPointerException on unboxing.
        if (isGuest) {
            // The old token must be read here before it is overwritten below, otherwise old and
            // new would be equal.
            FirebaseTokenPair pair = FirebaseTokenPair.builder()
                    .oldFirebaseToken(this.service.preferences.getFirebaseToken().get())
                    .newFirebaseToken(this.service.token).build();

            SchedulerAuthResources useCase = this.service.notificationUseCase;

            Disposable disposable = useCase.authApi.updateFirebaseTokens(pair)
                    .subscribeOn(useCase.schedulers.getIoScheduler())
                    .observeOn(useCase.schedulers.getMainScheduler())
                    .subscribe(new FirebaseEmptyAction(this.service),
                            new FirebaseErrorConsumer(this.service));

            // Adding the subscription to the service's container lets it be disposed together with
            // the service.
            this.service.disposables.add(disposable);
        }

        this.service.preferences.getFirebaseToken().set(this.service.token);
    }
}
