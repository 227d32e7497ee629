/*
 * Exercises the app's Firebase messaging service, built directly by Robolectric, alongside an app
 * launched through AppRun. The first test checks that a new token reaches the server's push tokens
 * for user 1. It also checks that a data message posts a notification whose content intent carries
 * the message's type and id as extras, and that delivering that intent to the running activity
 * opens the event screen. The second test launches without signing in and sends a message with no
 * data, expecting no notification at all.
 */
package ru.dorvelin.device.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import ru.dorvelin.app.AppRun;

/** Push messages: a new token reaches the server, a message's notification opens its content. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void newTokenIsSentAndAMessageNotificationOpensItsContent() throws Exception {
        app = new AppRun().signedIn("+79990000001").launch();
        // create() runs the service's onCreate; after that the test calls the service's callbacks
        // itself, in place of the messaging library.
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        service.onNewToken("push-token-2");
        // Runs for 1000 ms so the token upload reaches the server, where it is stored under user
        // id 1.
        app.run(1000);
        assertEquals("push-token-2", app.server.pushTokens.get(1L));

        Map<String, String> data = new HashMap<>();
        data.put("type", "event");
        data.put("id", "1");
        data.put("title", "News");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Sending the notification's PendingIntent only records the started activity on the
        // application's shadow; nothing is opened yet.
        notification.contentIntent.send();
        app.run(500);
        Intent started = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        assertEquals("event", started.getStringExtra("type"));
        assertEquals("1", started.getStringExtra("id"));
        // The recorded intent is delivered by hand as a new intent to the running activity.
        app.controller.newIntent(started);
        app.run(2000);
        assertEquals("UserEventFragment", app.shownName());
    }

    @Test
    public void messageWithoutTargetPostsNothing() throws Exception {
        app = new AppRun().launch();
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(new HashMap<>()));
        NotificationManager manager = (NotificationManager) app.context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
