package ru.dorvelin.device.service.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.core.app.NotificationManagerCompat;

import java.io.IOException;
import java.io.Serializable;

import app.api.AudioPlayer;
import app.common.Marker;
import app.di.factories.EpisodeDeps;
import app.player.MediaIconLoader;
import app.player.PlaybackNotificationBuilder;
import app.player.PlayerCommandConsumer;
import app.player.PlayerCommandErrorLogger;
import app.player.PlayerErrorConsumer;
import app.player.PlayerNoopAction;
import app.player.PlayerPositionConsumer;
import app.player.PlayerStatusErrorLogger;
import app.player.PodcastPlaybackConsumer;
import dagger.android.AndroidInjection;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastError;

/**
 * The podcast playback service (missing from the first commit, written from its callers and the
 * helpers in app/player). It plays the current podcast with the injected AudioPlayer, takes the
 * commands PLAY, STOP, NEW_TRACK and SEEK from PodcastApi.observePlayerCommands() and the media
 * notification's key codes, publishes every status and, each second while playing, the position
 * (PlayerPositionConsumer, which also saves the progress) through PodcastApi.updatePlayerStatus,
 * and keeps the media notification (id 1) up to date.
 * Injected through App.androidInjector: player, storage and, optionally, notificationBuilder.
 */
public class PlaybackService extends Service implements Marker, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener {

    public static final String EXTRA_PODCAST = "PlaybackService.podcast";
    public static final String EXTRA_PLAY = "PlaybackService.play";
    public static final String EXTRA_POSITION = "PlaybackService.position";
    public static final String EXTRA_KEYCODE = "MediaButtonReceiver.KEYCODE";
    public static final long PROGRESS_INTERVAL_MS = 1000L;

    public AudioPlayer player;
    public EpisodeDeps storage;
    public PlaybackNotificationBuilder notificationBuilder;
    public Podcast currentPodcast;

    /** True from preparePlayer until the player reports it is ready. */
    public boolean preparing;
    /** Position (ms) to seek to once the prepared player is ready; 0 for none. */
    public long pendingSeek;
    public k.c.y.b commandDisposable;
    public Thread iconLoader;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            new PlayerPositionConsumer(PlaybackService.this).accept(null);
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /**
     * Starts (or re-targets) the service on a podcast. The flags are passed as the callers give
     * them (PodcastFragment: local, play, position, favourite); only play and position are used.
     */
    public static void startPlayback(Context context, Podcast podcast, boolean local, boolean play,
                                     long position, boolean favourite) {
        Intent intent = new Intent(context, PlaybackService.class);
        intent.putExtra(EXTRA_PODCAST, podcast);
        intent.putExtra(EXTRA_PLAY, play);
        intent.putExtra(EXTRA_POSITION, position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // App implements HasAndroidInjector; its androidInjector fills the fields below.
        AndroidInjection.inject(this);
        if (notificationBuilder == null) {
            notificationBuilder = new PlaybackNotificationBuilder(this);
        }
        commandDisposable = storage.repository.observePlayerCommands()
                .subscribe(new PlayerCommandConsumer(this), PlayerCommandErrorLogger.INSTANCE);
        player.setPlayerListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnSeekCompleteListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(1, notificationBuilder.buildNotification().build());
        if (intent != null && intent.hasExtra(EXTRA_KEYCODE)) {
            onMediaKey(intent.getIntExtra(EXTRA_KEYCODE, 0));
        } else if (intent != null && intent.hasExtra(EXTRA_PODCAST)) {
            Podcast podcast = (Podcast) intent.getSerializableExtra(EXTRA_PODCAST);
            pendingSeek = intent.getLongExtra(EXTRA_POSITION, 0L);
            try {
                preparePlayer(podcast, intent.getBooleanExtra(EXTRA_PLAY, true));
            } catch (IOException e) {
                updateStatus(PlayerStatus.ERROR, e);
            }
        }
        return START_NOT_STICKY;
    }

    /** The media notification's buttons (PlaybackNotificationBuilder.createActionIntent). */
    public void onMediaKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                togglePlayback();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                Long id = currentPodcast == null ? null
                        : keyCode == KeyEvent.KEYCODE_MEDIA_NEXT ? currentPodcast.getNextId() : currentPodcast.getPrevId();
                if (id != null) {
                    storage.repository.getPodcast(id).f(k.c.x.a.a.a())
                            .g(new PodcastPlaybackConsumer(this), new PlayerErrorConsumer(this));
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                updateStatus(PlayerStatus.STOPPED, currentPodcast);
                player.stop();
                stopSelf();
                break;
            default:
                break;
        }
    }

    /** Loads the podcast's audio; playback starts (or pauses) once the player is ready. */
    public void preparePlayer(Podcast podcast, boolean play) throws IOException {
        cancelProgressUpdates();
        if (podcast != currentPodcast) {
            notificationBuilder.largeIcon = null;
        }
        currentPodcast = podcast;
        notificationBuilder.podcast = podcast;
        player.stop();
        preparing = true;
        player.setDataSource(podcast.getAudio());
        player.prepare();
        if (play) {
            player.start();
        } else {
            player.pause();
        }
        updateStatus(PlayerStatus.PREPARING, podcast);
        loadIcon();
    }

    public void togglePlayback() {
        if (currentPodcast == null || preparing) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            cancelProgressUpdates();
            updateStatus(PlayerStatus.PAUSED, currentPodcast);
        } else if (player.getDuration() <= 0) {
            // the player was reset at the end of the track: load it again
            try {
                preparePlayer(currentPodcast, true);
            } catch (IOException e) {
                updateStatus(PlayerStatus.ERROR, e);
            }
        } else {
            player.start();
            updateStatus(PlayerStatus.PLAYING, currentPodcast);
            startProgressUpdates();
        }
    }

    /**
     * Publishes the status through the one PlayerRepository and refreshes the notification (not
     * for the per-second SEEKING positions). A raw Throwable is wrapped in a PodcastError, the type
     * the screens read for ERROR.
     */
    public void updateStatus(PlayerStatus status, Serializable data) {
        if (status == PlayerStatus.ERROR && data instanceof Throwable) {
            Throwable e = (Throwable) data;
            data = PodcastError.builder().error(e instanceof Exception ? (Exception) e : new Exception(e)).build();
        }
        if (status != PlayerStatus.SEEKING) {
            notificationBuilder.playerStatus = status;
            NotificationManagerCompat.from(this).notify(1, notificationBuilder.buildNotification().build());
        }
        long id = currentPodcast == null ? 0L : currentPodcast.getId();
        storage.repository.updatePlayerStatus(status, data, id)
                .f(PlayerNoopAction.INSTANCE, PlayerStatusErrorLogger.INSTANCE);
    }

    public void startProgressUpdates() {
        handler.removeCallbacks(progressTick);
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public void cancelProgressUpdates() {
        handler.removeCallbacks(progressTick);
    }

    /** Loads the cover for the notification off the main thread (MediaIconLoader blocks). */
    public void loadIcon() {
        if (iconLoader != null) {
            iconLoader.interrupt();
        }
        iconLoader = new Thread(new MediaIconLoader(this, NotificationManagerCompat.from(this)), "MediaIconLoader");
        iconLoader.setDaemon(true);
        iconLoader.start();
    }

    /**
     * BUFFERING_END arrives when the player is ready: BUFFERED (the spinner goes), then the prepared
     * track starts, or waits paused with its own position and length shown.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && preparing && player.getDuration() > 0) {
            preparing = false;
            updateStatus(PlayerStatus.BUFFERED, currentPodcast);
            if (pendingSeek > 0) {
                player.seekTo((int) pendingSeek);
                pendingSeek = 0;
            }
            if (player.isPlaying()) {
                updateStatus(PlayerStatus.PLAYING, currentPodcast);
                startProgressUpdates();
            } else {
                updateStatus(PlayerStatus.SEEKING, PlayerStatusData.Seek.builder().position(player.getCurrentPosition()).duration(player.getDuration()).build());
                updateStatus(PlayerStatus.PAUSED, currentPodcast);
            }
        }
        return true;
    }

    /**
     * A seek while playing shows its new position at once. While paused none is published: the
     * screens show the pause icon for SEEKING.
     */
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (!preparing && player.isPlaying()) {
            new PlayerPositionConsumer(this).accept(null);
        }
    }

    /** The end of the track: PlayerPositionConsumer resets the player and reports PAUSED. */
    @Override
    public void onCompletion(MediaPlayer mp) {
        new PlayerPositionConsumer(this).accept(null);
    }

    @Override
    public void onDestroy() {
        cancelProgressUpdates();
        if (commandDisposable != null) {
            commandDisposable.dispose();
        }
        if (iconLoader != null) {
            iconLoader.interrupt();
        }
        player.release();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
