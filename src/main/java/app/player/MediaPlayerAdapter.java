/*
 * Wraps a player object behind the MediaPlayer-style AudioPlayer interface. initPlayer builds
 * exoPlayer with fixed buffer settings and registers one callback that turns its state changes and
 * errors into the MediaPlayer listeners and a PlaybackService status. Callers pass a URL to
 * setDataSource, then call prepare, which attaches the resulting mediaSource, and drive playback
 * with start, pause, seekTo and stop. reset swaps in a freshly built player. release disposes the
 * position timer started in the constructor and drops most listeners. The listener fields are
 * shared between the setters and the callback, which reads them when each event arrives.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import c.p.a.b.a1.m_2;
import c.p.a.b.a1.o_2;
import c.p.a.b.a1.q_2;
import c.p.a.b.a1.r_2;
import c.p.a.b.b1.y;
import c.p.a.b.d0;
import c.p.a.b.e0;
import c.p.a.b.g0;
import c.p.a.b.h0;
import c.p.a.b.j0;
import c.p.a.b.l0;
import c.p.a.b.m0;
import c.p.a.b.n_2;
import c.p.a.b.t_2;
import c.p.a.b.u_2;
import c.p.a.b.w0.s_2;
import c.p.a.b.w0.v;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.api.AudioPlayer;
import app.common.Marker;
import app.common.SchedulerProvider;
import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PodcastError;

public class MediaPlayerAdapter implements AudioPlayer {
  public final Context context;
  public final SchedulerProvider config;

  /**
   * Replaced by every initPlayer call, so anything holding an earlier reference after reset()
   * still sees the old instance.
   */
  public m0 exoPlayer;
  /**
   * Built by setDataSource and attached only in prepare(); reset() leaves it in place, so a later
   * prepare() attaches the same URL again.
   */
  public s_2 mediaSource;
  public final k.c.y.b positionTimer;
  /**
   * Read once in the constructor from the first player and re-sent by each start(); initPlayer
   * does not refresh it, so after reset() start() still sends the value captured from the first
   * instance.
   */
  public e0 playbackParameters;
  public MediaPlayer.OnSeekCompleteListener seekCompleteListener;
  public MediaPlayer.OnCompletionListener completionListener;
  public MediaPlayer.OnInfoListener infoListener;
  public Marker errorListener;
  public c.p.a.b.y0.d bandwidthMeter;
  public MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;

  public MediaPlayerAdapter(Context context, SchedulerProvider config) {
    this.context = context;
    this.config = config;
    // Must come first: the next two lines dereference exoPlayer, which only initPlayer assigns.
    initPlayer();
    exoPlayer.w();
    playbackParameters = exoPlayer.c_4.q;

    // Fires every 2 seconds into PlayerProgressConsumer. The field is final and subscribed only
    // here, so once release() disposes it, no further ticks come from this instance.
    positionTimer = k.c.l_2.interval(2L, TimeUnit.SECONDS)
      .observeOn(k.c.x.a.a.a())
      .subscribe(new PlayerProgressConsumer(this));
  }

  @Override
  public void release() {
    positionTimer.dispose();
    if (exoPlayer != null) {
      exoPlayer.r();
    }
    seekCompleteListener = null;
    completionListener = null;
    errorListener = null;
    bufferingUpdateListener = null;
  }

  @Override
  public void pause() {
    // pause() and start() pass false and true to the same t() call; start() additionally re-sends
    // playbackParameters.
    exoPlayer.t(false);
  }

  @Override
  public void reset() {
    // reset() builds a whole new player through initPlayer, which also registers a fresh callback
    // and seek setting on it, while mediaSource stays for the next prepare().
    exoPlayer.r();
    initPlayer();
  }

  @Override
  public int getCurrentPosition() {
    // -9223372036854775807L marks an unknown time
    return exoPlayer.d() == -9223372036854775807L ? -1 : (int) exoPlayer.d();
  }

  @Override
  public int getDuration() {
    // -9223372036854775807L marks an unknown duration (nothing prepared)
    return exoPlayer.e() == -9223372036854775807L ? -1 : (int) exoPlayer.e();
  }

  @Override
  public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
    bufferingUpdateListener = listener;
  }

  @Override
  public boolean isPlaying() {
    // This is the same i() flag that prepare() and setAudioStreamType() use to choose the player
    // command.
    return exoPlayer.i();
  }

  @Override
  public void prepare() throws IllegalStateException {
    // mediaSource must have been set by setDataSource(); with null, source.d() below throws
    // NullPointerException after the previous source has already been detached and exoPlayer.v set
    // to null.
    s_2 source = mediaSource;
    exoPlayer.w();
    // detach the previous media source before attaching the new one
    s_2 previousSource = exoPlayer.v;
    if (previousSource != null) {
      previousSource.e(exoPlayer.m);
      exoPlayer.m.J();
    }
    // The new source is stored on both exoPlayer.v and internalPlayer.k before the message at the
    // end posts it, so the next prepare() finds it here as the previous source to detach.
    exoPlayer.v = source;
    source.d(exoPlayer.d, exoPlayer.m);
    c.p.a.b.p0.k_2 audioFocusManager = exoPlayer.n;
    int playerCommand = exoPlayer.i() ? audioFocusManager.b() : -1;
    exoPlayer.v(exoPlayer.i(), playerCommand);
    u_2 internalPlayer = exoPlayer.c_4;
    internalPlayer.k = source;
    d0 playbackInfo = internalPlayer.p(false, true, 2);
    internalPlayer.o = true;
    internalPlayer.n++;
    internalPlayer.f.h.a.obtainMessage(0, 0, 1, source).sendToTarget();
    internalPlayer.y(playbackInfo, false, 4, 1, false);
  }

  @Override
  public void setDataSource(String url) throws IllegalArgumentException, IllegalStateException {
    // Nothing is loaded here: setDataSource only builds mediaSource, and a second call simply
    // replaces a source that was never attached.
    q_2 dataSourceFactory = new q_2(
      "PodcastPlayer/2.2.5",
      null,
      8000,
      8000,
      true
    );
    o_2 mediaDataSourceFactory = new o_2(
      context,
      null,
      dataSourceFactory
    );

    c.p.a.b.s0.e extractors = new c.p.a.b.s0.e();
    synchronized (extractors) {
      extractors.a = true;
    }

    r_2 extractorsFactory = new r_2();

    // Uri.parse accepts any string without validating it, so a malformed URL is not rejected at
    // this point.
    mediaSource = new v(Uri.parse(url), mediaDataSourceFactory, extractors, extractorsFactory, null,
      1048576, null);
  }

  @Override
  public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
    infoListener = listener;
  }

  @Override
  public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
    seekCompleteListener = listener;
  }

  @Override
  public void setAudioStreamType(int streamType) throws IllegalStateException {
    // applies new audio attributes with the given content type
    c.p.a.b.p0.i_2 current = exoPlayer.t;
    // Only the first component comes from streamType; b and c are copied from the current
    // attributes, so the rest stays unchanged.
    c.p.a.b.p0.i_2 attributes = new c.p.a.b.p0.i_2(streamType, current.b, current.c, null);
    exoPlayer.w();
    int playerCommand = 1;
    // When y.a reports the attributes equal, renderers and listeners are skipped and only the
    // command below is recomputed.
    if (!y.a(exoPlayer.t, attributes)) {
      exoPlayer.t = attributes;
      // Each renderer whose t() returns 1 gets a type-3 message carrying the attributes, then
      // every listener in exoPlayer.g is told.
      for (j0 renderer : exoPlayer.b_4) {
        if (renderer.t() == 1) {
          h0 message = exoPlayer.c_4.c(renderer);
          message.e(3);
          c.p.a.b.z0.b.e(!message.h);
          message.e = attributes;
          message.c();
        }
      }
      for (c.p.a.b.p0.l_2 audioListener : exoPlayer.g) {
        audioListener.j(attributes);
      }
    }
    c.p.a.b.p0.k_2 audioFocusManager = exoPlayer.n;
    boolean playWhenReady = exoPlayer.i();
    int playbackState = exoPlayer.j();
    // A non-null d is cleared with f reset to 0; if i() is true and the state is 2 or 3, the
    // command is applied right here and the method returns early.
    if (!y.a(audioFocusManager.d, null)) {
      audioFocusManager.d = null;
      audioFocusManager.f = 0;
      c.p.a.b.z0.b.c(true, "Automatic handling of audio focus is only available for USAGE_MEDIA and USAGE_GAME.");
      if (playWhenReady && (playbackState == 2 || playbackState == 3)) {
        playerCommand = audioFocusManager.b();
        exoPlayer.v(exoPlayer.i(), playerCommand);
        return;
      }
    }
    // Worked cases: state 1 with i() true keeps command 1, and with i() false gives -1; any other
    // state gives b() when i() is true and -1 otherwise.
    if (playbackState == 1) {
      if (!playWhenReady) {
        playerCommand = -1;
      }
    } else if (playWhenReady) {
      playerCommand = audioFocusManager.b();
    } else {
      playerCommand = -1;
    }
    exoPlayer.v(exoPlayer.i(), playerCommand);
  }

  @Override
  public void seekTo(int position) {
    // The listener call below runs right after s() returns rather than from a player event; c() in
    // initPlayer's callback forwards to the same listener as well.
    exoPlayer.s(exoPlayer.o(), position);

    // seekCompleteListener must be non-null here, and release() clears it.
    seekCompleteListener.onSeekComplete(null);
  }

  @Override
  public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
    completionListener = listener;
  }

  @Override
  public void setPlayerListener(Marker listener) {
    // Must be a PlaybackService: n() casts it to one, so any other Marker causes
    // ClassCastException on the first error.
    errorListener = listener;
  }

  public final void initPlayer() {
    final int MIN_BUFFER_DURATION = 30000;
    final int MAX_BUFFER_DURATION = 120000;
    /** Minimum duration of media that needs to be buffered for playback to start.*/
    final int LOW_BUFFER_FOR_PLAYBACK_MS = 2500;
    /** Minimum duration of media that needs to be buffered for playback to resume.*/
    final int LOW_BUFFER_AFTER_REBUFFER_MS = 5000;
    final int BACK_BUFFER_DURATION_MS = 10_500;

    // validation of the load control buffer durations
    c.p.a.b.z0.b.e(!false);
    // Each call pairs a duration with the one named after it; with the current values the first is
    // never smaller (2500 and 5000 against 0, 30000 against 2500 and 5000, 120000 against 30000,
    // 10500 against 0), so keep that order when tuning.
    c.p.a.b.q_2.a(LOW_BUFFER_FOR_PLAYBACK_MS, 0, "bufferForPlaybackMs", "0");
    c.p.a.b.q_2.a(LOW_BUFFER_AFTER_REBUFFER_MS, 0, "bufferForPlaybackAfterRebufferMs", "0");
    c.p.a.b.q_2.a(MIN_BUFFER_DURATION, LOW_BUFFER_FOR_PLAYBACK_MS, "minBufferMs", "bufferForPlaybackMs");
    c.p.a.b.q_2.a(MIN_BUFFER_DURATION, LOW_BUFFER_AFTER_REBUFFER_MS, "minBufferMs",
      "bufferForPlaybackAfterRebufferMs");
    c.p.a.b.q_2.a(MAX_BUFFER_DURATION, MIN_BUFFER_DURATION, "maxBufferMs", "minBufferMs");
    c.p.a.b.z0.b.e(!false);
    c.p.a.b.q_2.a(BACK_BUFFER_DURATION_MS, 0, "backBufferDurationMs", "0");

    // A new bandwidthMeter is made on every initPlayer, while sharedMeter below is created once
    // and reused by all adapters and resets.
    bandwidthMeter = new c.p.a.b.y0.d();
    c.p.a.b.s_2 renderersFactory = new c.p.a.b.s_2(context);
    c.p.a.b.z0.b.e(!false);
    c.p.a.b.a1.l_2 allocator = new c.p.a.b.a1.l_2(true, 64 * 1024);
    c.p.a.b.q_2 loadControl = new c.p.a.b.q_2(allocator, MIN_BUFFER_DURATION, MIN_BUFFER_DURATION,
      MAX_BUFFER_DURATION, LOW_BUFFER_FOR_PLAYBACK_MS, LOW_BUFFER_AFTER_REBUFFER_MS, -1, true,
      BACK_BUFFER_DURATION_MS, true);
    // A thread with its own Looper binds the player to that thread; a thread without one falls
    // back to the main looper.
    Looper looper = Looper.myLooper();
    if (looper == null) {
      looper = Looper.getMainLooper();
    }
    c.p.a.b.o0.a.a_2 analyticsCollector = new c.p.a.b.o0.a.a_2();

    // shared bandwidth meter, created once
    c.p.a.b.a1.e sharedMeter;
    // The class lock makes the null check and the assignment atomic, so concurrent adapters cannot
    // build two m_2 instances.
    synchronized (t_2.class) {
      if (t_2.a == null) {
        m_2.a meterBuilder = new m_2.a(context);
        t_2.a = new m_2(meterBuilder.a, meterBuilder.b, meterBuilder.c_4, meterBuilder.d, meterBuilder.e_3);
      }
      sharedMeter = t_2.a;
    }

    exoPlayer = new m0(context, renderersFactory, bandwidthMeter,
      loadControl, null, sharedMeter, analyticsCollector, looper);

    // l0.c_4 is used, or l0.d if that is null; message 5 is posted only when the value differs
    // from what internalPlayer already holds.
    l0 seekParameters = l0.c_4;
    exoPlayer.w();
    u_2 internalPlayer = exoPlayer.c_4;
    if (seekParameters == null) {
      seekParameters = l0.d;
    }
    if (!internalPlayer.r.equals(seekParameters)) {
      internalPlayer.r = seekParameters;
      internalPlayer.f.h.a(5, seekParameters).sendToTarget();
    }

    // It reads the listener fields when each event arrives, so setters called after initPlayer
    // still take effect.
    g0.a playerListener = new g0.a() {
      @Override
      public void c() {
        // Unlike f() and n(), this has no null check, so a seek listener has to be set before the
        // player can call c().
        seekCompleteListener.onSeekComplete(null);
      }

      @Override
      public void f(boolean playWhenReady, int playbackState) {
        // 4 = ended, 2 = buffering
        if (completionListener != null && playbackState == 4) {
          completionListener.onCompletion(null);
        } else {
          // Also reached for state 4 when no completion listener is set, which then reports
          // BUFFERING_END; every state other than 2 sends BUFFERING_END, so two state-3 changes in
          // a row report it twice.
          if (infoListener != null && playbackState == 2) {
            infoListener.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
          } else if (infoListener != null) {
            infoListener.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
          }
        }
      }

      @Override
      public void n(ExoPlaybackException error) {
        // Nothing is reported without an error listener. A missing cause fails requireNonNull, and
        // type 3 raises a NullPointerException via throw null, so neither path updates the status;
        // any other unknown type reports ERROR with a null cause.
        if (errorListener != null) {
          Exception cause;
          switch (error.b) {
            case 0: // source error
              c.p.a.b.z0.b.e(error.b == 0);
              Objects.requireNonNull(error.c);
              cause = (IOException) error.c;
              break;
            case 1: // renderer error
              c.p.a.b.z0.b.e(error.b == 1);
              Objects.requireNonNull(error.c);
              cause = (Exception) error.c;
              break;
            case 2: // unexpected error
              c.p.a.b.z0.b.e(error.b == 2);
              Objects.requireNonNull(error.c);
              cause = (RuntimeException) error.c;
              break;
            case 3:
              throw null;
            default:
              cause = null;
              break;
          }
          ((PlaybackService) errorListener).updateStatus(
            PlayerStatus.ERROR,
            PodcastError
              .builder()
              .error(cause)
              .message(null)
              .build());
        }
      }
    };
    exoPlayer.w();
    exoPlayer.c_4.h.addIfAbsent(new n_2.a(playerListener));
  }

  @Override
  public void start() {
    exoPlayer.t(true);
    e0 parameters = playbackParameters;
    exoPlayer.w();
    u_2 internalPlayer = exoPlayer.c_4;
    // Sent on every start() after t(true); a null playbackParameters falls back to e0.e.
    e0 appliedParameters = parameters == null ? e0.e : parameters;
    internalPlayer.f.h.a(4, appliedParameters).sendToTarget();
  }

  @Override
  public void stop() {
    // stop() passes false to u(), a different call from the t(false) in pause(); exoPlayer stays
    // the instance initPlayer built.
    exoPlayer.u(false);
  }
}
