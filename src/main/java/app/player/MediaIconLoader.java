/*
 * Runnable that fetches the current podcast's image with Glide and stores it as the large icon on
 * the service's notification builder. It blocks the calling thread on the load, then posts the
 * rebuilt notification. Any failure is logged and replaced with the builder's default icon, so a
 * notification is still posted unless the thread was interrupted.
 */
package app.player;

import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ru.dorvelin.device.service.player.PlaybackService;

public final class MediaIconLoader implements Runnable {
    public final PlaybackService service;
    public final NotificationManagerCompat callback;

    public MediaIconLoader(PlaybackService service, NotificationManagerCompat callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PlaybackNotificationBuilder notificationBuilder = this.service.notificationBuilder;

        // The width is used for both dimensions, so the request is square; centerCrop then trims a
        // non-square image to fit.
        int iconSize = notificationBuilder.context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);

        try {
            notificationBuilder.largeIcon = Glide.with(notificationBuilder.context).asBitmap()
                    .load(notificationBuilder.podcast.getImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions().centerCrop())
                    .submit(iconSize, iconSize).get();
        } catch (Throwable e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here; the check below then sees it and skips posting.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            Log.e("my_log", "Error loading the media icon for the notification", e);
            notificationBuilder.largeIcon = notificationBuilder.loadDefaultIcon();
        }

        if (!Thread.currentThread().isInterrupted()) {
            // Notification id 1 is fixed, so each post replaces the previous player notification.
            this.callback.notify(1, this.service.notificationBuilder.buildNotification().build());
        }

    }
}
