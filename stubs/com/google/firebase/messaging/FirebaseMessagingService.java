// Stand-in for FirebaseMessagingService (not served): no messages or tokens arrive on their own.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called with a new registration token.
     */
    public void onNewToken(String token) {
    }

    /**
     * Called with a message that arrived.
     */
    public void onMessageReceived(RemoteMessage message) {
    }
}
