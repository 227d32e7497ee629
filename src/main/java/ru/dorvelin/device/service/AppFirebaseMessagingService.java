package ru.dorvelin.device.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import app.di.factory.SchedulerAuthResources;
import app.network.token.TokenStorage;
import app.service.firebase.FirebaseErrorConsumer;
import app.service.firebase.FirebaseTokenUpdater;

/**
 * The app's push service (missing from the first commit, written from its callers in
 * app/service/firebase): a new token is sent to the server as (old, new) while the user is
 * signed in, and is always stored as FIREBASE_TOKEN.
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(AppFirebaseMessagingService.class);

    public TokenStorage preferences;

    public SchedulerAuthResources notificationUseCase;

    /**
     * The token of the last onNewToken call.
     */
    public String token;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        this.token = token;
        // FirebaseTokenUpdater gets whether the user is signed in.
        disposables.add(notificationUseCase.authApi.isAuthorized()
                .i(notificationUseCase.schedulers.getMainScheduler())
                .f(notificationUseCase.schedulers.getIoScheduler())
                .g(new FirebaseTokenUpdater(this), new FirebaseErrorConsumer(this)));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
