/*
 * Turns a notification broadcast into a launch of AppActivity, copying its type and id string
 * extras across.
 */
package ru.dorvelin.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.dorvelin.app.ui.AppActivity;

/**
 * BroadcastReceiver for notifitation.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Open AppActivity.
        Intent appIntent = new Intent(context, AppActivity.class);

        // Pass some data.
        Bundle bundle = new Bundle();
        // A missing extra yields null, which is copied as is.
        bundle.putString("type", intent.getStringExtra("type"));
        bundle.putString("id", intent.getStringExtra("id"));

        appIntent.putExtras(bundle);

        // Required when starting an activity from a receiver's non-Activity Context.
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(appIntent);
    }
}
