package ru.dorvelin.device.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import app.di.factory.SchedulerAuthResources;
import app.network.token.TokenStorage;
import app.service.firebase.FirebaseErrorConsumer;
import app.service.firebase.FirebaseTokenUpdater;
import ru.dorvelin.R;

/**
 * The app's push service (missing from the first commit, written from its callers in
 * app/service/firebase): a new token is sent to the server as (old, new) while the user is
 * signed in, and is always stored as FIREBASE_TOKEN. A message with a type and an id posts a
 * notification whose tap broadcasts them to NotificationReceiver, which opens that content.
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
                .i(notificationUseCase.schedulers.getIoScheduler())
                .f(notificationUseCase.schedulers.getMainScheduler())
                .g(new FirebaseTokenUpdater(this), new FirebaseErrorConsumer(this)));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data.get("type") == null || data.get("id") == null) return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("channel_push",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent("com.example.podcasts.app.notification").setPackage(getPackageName())
                .putExtra("type", data.get("type")).putExtra("id", data.get("id"));
        int requestCode = (int) System.currentTimeMillis();
        manager.notify(requestCode, new NotificationCompat.Builder(this, "channel_push")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.get("title") != null ? data.get("title") : getString(R.string.app_name))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(this, requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
