/*
 * Assembles the playback notification from state a caller stores in the public fields first:
 * playerStatus picks play or pause, podcast supplies the text, prev and next availability and the
 * tap intent, and largeIcon the artwork. buildNotification creates the channel on Android O and
 * later and adds the transport actions. Each action is a PendingIntent from createActionIntent
 * that sends a media key code to PlaybackService. It returns the builder unbuilt. loadDefaultIcon
 * rasterizes and caches the bundled icon when no largeIcon is set.
 */
package app.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;

import com.karumi.dexter.R;

import java.util.ArrayList;

import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

/**
 * Helper class to provide reusable notification builder for media notification
 */
public class PlaybackNotificationBuilder {
  public Context context;
  public PlayerStatus playerStatus;
  public Podcast podcast;
  public Bitmap largeIcon;
  public Bitmap defaultIcon;

  public PlaybackNotificationBuilder(Context context) {
    this.context = context;
  }

  public NotificationCompat.Builder buildNotification() {
    // Re-creating a channel id that already exists does not reset its user settings, so this runs
    // on every build; the id must match the one given to the builder below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = (NotificationManager) context
        .getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel notificationChannel =
        new NotificationChannel("channel_podcast",
          context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
      notificationManager.createNotificationChannel(notificationChannel);
    }

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
      "channel_podcast");
    // This string becomes the content text while the content title is always title_podcast; a null
    // podcast or empty name falls back to the app name.
    String title;
    if (podcast == null || TextUtils.isEmpty(podcast.getName())) {
      title = context.getString(R.string.app_name);
    } else {
      title = podcast.getName();
    }
    builder.setContentTitle(
      context.getString(ru.dorvelin.R.string.title_podcast));
    builder.setContentText(title);

    // loadDefaultIcon can return null for unsupported drawable types, leaving no large icon.
    if (largeIcon != null) {
      builder.setLargeIcon(largeIcon);
    } else {
      builder.setLargeIcon(loadDefaultIcon());
    }

    PlayerStatus playerStatus = this.playerStatus;

    // actionIndex is both the action's position and its request code: with prev and next present,
    // prev is 0, play or pause 1, next 2 and close 3; without them play or pause is 0 and close 1.
    int actionIndex = 0;
    ArrayList<Integer> compactActions = new ArrayList<>();
    if (podcast != null && podcast.hasPrev()) {
      PendingIntent prevIntent = createActionIntent(KeyEvent.KEYCODE_MEDIA_PREVIOUS, actionIndex);
      builder.addAction(
        ru.dorvelin.R.drawable.exo_controls_previous,
        context.getString(ru.dorvelin.R.string.prev_episode_label),
        prevIntent);
      compactActions.add(actionIndex);
      actionIndex++;
    }
    // Only PLAYING shows pause; any other status, null included, shows play.
    if (playerStatus == PlayerStatus.PLAYING) {
      PendingIntent prevIntent = createActionIntent(KeyEvent.KEYCODE_MEDIA_PAUSE, actionIndex);
      builder.addAction(
        ru.dorvelin.R.drawable.exo_controls_pause,
        context.getString(ru.dorvelin.R.string.pause_label),
        prevIntent);
      compactActions.add(actionIndex);
      actionIndex++;
    } else {
      PendingIntent playIntent = createActionIntent(KeyEvent.KEYCODE_MEDIA_PLAY, actionIndex);
      builder.addAction(
        ru.dorvelin.R.drawable.exo_controls_play,
        context.getString(ru.dorvelin.R.string.play_label),
        playIntent);
      compactActions.add(actionIndex);
      actionIndex++;
    }
    if (podcast != null && podcast.hasNext()) {
      PendingIntent nextIntent = createActionIntent(KeyEvent.KEYCODE_MEDIA_NEXT, actionIndex);
      builder.addAction(
        ru.dorvelin.R.drawable.exo_controls_next,
        context.getString(ru.dorvelin.R.string.next_episode_label),
        nextIntent);
      compactActions.add(actionIndex);
      actionIndex++;
    }
    // Every added action is compact, so this holds 0 to n-1 in order, e.g. {0, 1, 2} with both
    // neighbours, at most three entries, the compact-view limit of a media-style notification.
    int[] compactActivities = new int[compactActions.size()];
    for (int i = 0; i < compactActions.size(); i++) {
      compactActivities[i] = compactActions.get(i);
    }
    // The stop intent takes the next free request code and is handed to the style rather than
    // added as a button.
    PendingIntent closeIntent = createActionIntent(KeyEvent.KEYCODE_MEDIA_STOP, actionIndex);

    // media style with the compact actions and the cancel intent
    g.s.t.a style = new g.s.t.a();
    style.b = compactActivities;
    style.c = closeIntent;
    builder.setStyle(style);

    builder.setWhen(0);
    builder.setSmallIcon(ru.dorvelin.R.drawable.ic_notification);

    // not ongoing, alert only once
    builder.setOngoing(false);
    builder.setOnlyAlertOnce(true);
    // Public visibility shows the full content, podcast name included, on the lock screen; the
    // priority only matters before Android O, where no channel importance applies.
    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

    if (podcast != null) {
      String id = Long.toString(podcast.getId());

      // FLAG_UPDATE_CURRENT gives the earlier intent with request code 1 the current podcast id,
      // and a notification built earlier (MediaIconLoader builds on its own thread) keeps a live
      // intent. Without a podcast no tap intent is set.
      Intent intent = new Intent("com.example.podcasts.app.notification");
      intent.putExtra("type", "podcast");
      intent.putExtra("id", id);
      PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      builder.setContentIntent(pendingIntent);
    }

    return builder;
  }

  /**
   * The result is cached in defaultIcon. A BitmapDrawable's own bitmap is reused, and a
   * VectorDrawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size. Any other type
   * yields null, which is not cached, so the lookup repeats on every call.
   */
  public final Bitmap loadDefaultIcon() {
    if (defaultIcon == null) {
      Drawable d = context.getDrawable(ru.dorvelin.R.drawable.icon);
      Bitmap bm = null;
      if (d instanceof BitmapDrawable) {
        bm = ((BitmapDrawable) d).getBitmap();
      } else if (d instanceof VectorDrawable) {
        VectorDrawable vd = (VectorDrawable) d;
        bm = Bitmap.createBitmap(vd.getIntrinsicWidth(), vd.getIntrinsicHeight(),
          Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vd.draw(canvas);
      }
      defaultIcon = bm;
    }
    return defaultIcon;
  }

  /**
   * The action string keeps intents with different key codes distinct, since extras are ignored
   * when PendingIntents are matched, e.g. KEYCODE_MEDIA_PLAY gives MediaCode126;
   * FLAG_UPDATE_CURRENT then only refreshes the extra for the same code and request id.
   */
  public final PendingIntent createActionIntent(int keyCode, int reqId) {
    Intent intent = new Intent(context, PlaybackService.class);
    intent.setAction("MediaCode" + keyCode);
    intent.putExtra("MediaButtonReceiver.KEYCODE", keyCode);
    // On O and later the service is started as a foreground service, so PlaybackService has to
    // enter the foreground promptly when launched from a button.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return PendingIntent.getForegroundService(context, reqId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
    return PendingIntent.getService(context, reqId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
