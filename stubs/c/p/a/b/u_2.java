// Stand-in for ExoPlayer 2's ExoPlayerImpl (obfuscated c.p.a.b.u_2): a plain player. Preparing a
// source reads the file on a worker thread to learn its duration; while ready and
// play-when-ready the position moves with the clock (SystemClock.elapsedRealtime) at the
// playback speed, and reaching the duration ends playback. Listeners are told of state changes,
// processed seeks and errors on the player's looper.
package c.p.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class u_2 extends n_2 {
    /** C.TIME_UNSET. */
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** The event listeners. */
    public final CopyOnWriteArrayList<n_2.a> h = new CopyOnWriteArrayList<>();
    /** The internal player, driven by messages: 0 prepare(source), 4 playback parameters, 5 seek parameters. */
    public final Internal f;
    /** The playback parameters. */
    public e0 q = e0.e;
    /** The seek parameters. */
    public l0 r = l0.d;
    /** The media source. */
    public c.p.a.b.w0.s_2 k;
    /** hasPendingPrepare. */
    public boolean o;
    /** pendingOperationAcks. */
    public int n;

    private final Handler eventHandler;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long basePositionMs;
    private long baseRealtimeMs;
    private long durationMs = TIME_UNSET;
    private int loadGeneration;
    private boolean released;
    private final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            if (isAdvancing() && durationMs != TIME_UNSET && position() >= durationMs) {
                rebase(durationMs);
                setState(STATE_ENDED);
            } else {
                schedule();
            }
        }
    };

    public u_2(Looper looper) {
        this.eventHandler = new Handler(looper);
        // This handler runs on the application looper, unlike ExoPlayer's internal player, which
        // works on its own playback thread.
        this.f = new Internal(new Handler(looper, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                return handleInternal(message);
            }
        }));
    }

    /** ExoPlayerImplInternal: its handler takes the player's commands. */
    public static final class Internal {
        public final HandlerWrapper h;

        public Internal(Handler handler) {
            this.h = new HandlerWrapper(handler);
        }
    }

    /** HandlerWrapper: the handler, and obtainMessage(what, obj). */
    public static final class HandlerWrapper {
        public final Handler a;

        public HandlerWrapper(Handler handler) {
            this.a = handler;
        }

        public Message a(int what, Object obj) {
            return a.obtainMessage(what, obj);
        }
    }

    private boolean handleInternal(Message message) {
        if (released) {
            return true;
        }
        // Only prepare, playback parameters and seek parameters are acted on here; any other
        // message code returns false and is ignored.
        switch (message.what) {
            case 0:
                load((c.p.a.b.w0.s_2) message.obj);
                return true;
            case 4:
                rebase(position());
                q = (e0) message.obj;
                schedule();
                return true;
            case 5:
                r = (l0) message.obj;
                return true;
            default:
                return false;
        }
    }

    private void load(final c.p.a.b.w0.s_2 source) {
        o = false;
        if (n > 0) {
            n--;
        }
        final int generation = ++loadGeneration;
        // Any source that is not of type v fails at once with a source error, whereas ExoPlayer
        // prepares any media source.
        if (!(source instanceof c.p.a.b.w0.v)) {
            fail(generation, new IOException("Unsupported media source"));
            return;
        }
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final long duration = ((c.p.a.b.w0.v) source).loadDurationMs();
                    eventHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation == loadGeneration && !released) {
                                durationMs = duration;
                                setState(STATE_READY);
                            }
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    final IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    eventHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            fail(generation, error);
                        }
                    });
                }
            }
        }, "PlayerLoader");
        loader.setDaemon(true);
        loader.start();
    }

    private void fail(int generation, IOException error) {
        if (generation != loadGeneration || released) {
            return;
        }
        ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
        for (n_2.a holder : h) {
            holder.a.n(exception);
        }
        setState(STATE_IDLE);
    }

    /** getResetPlaybackInfo(resetPosition, resetState, playbackState): resetting the state also resets the position. */
    public d0 p(boolean resetPosition, boolean resetState, int state) {
        return new d0(state, resetPosition || resetState ? 0 : position(), resetState ? TIME_UNSET : durationMs);
    }

    /** updatePlaybackInfo(info, positionDiscontinuity, discontinuityReason, timelineChangeReason, seekProcessed). */
    public void y(d0 info, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        rebase(info.positionMs);
        durationMs = info.durationMs;
        setState(info.playbackState);
        if (seekProcessed) {
            notifySeekProcessed();
        }
    }

    /** createMessage(target). */
    public h0 c(j0 target) {
        return new h0(target);
    }

    public long position() {
        long position = basePositionMs;
        if (isAdvancing()) {
            position += (long) ((SystemClock.elapsedRealtime() - baseRealtimeMs) * q.a);
        }
        return durationMs != TIME_UNSET ? Math.min(position, durationMs) : position;
    }

    public long duration() {
        return durationMs;
    }

    public boolean playWhenReady() {
        return playWhenReady;
    }

    public int state() {
        return playbackState;
    }

    public void setPlayWhenReady(boolean play) {
        if (play != playWhenReady) {
            rebase(position());
            playWhenReady = play;
            schedule();
            notifyState();
        }
    }

    /**
     * Seeks take effect at once with no buffering state, and an ended player goes straight back to
     * ready; ExoPlayer hands seeks to its internal player and usually buffers first.
     */
    public void seekTo(long positionMs) {
        long target = Math.max(0, positionMs);
        if (durationMs != TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        rebase(target);
        if (playbackState == STATE_ENDED && (durationMs == TIME_UNSET || target < durationMs)) {
            setState(STATE_READY);
        }
        schedule();
        notifySeekProcessed();
    }

    public void stop(boolean reset) {
        loadGeneration++;
        rebase(reset ? 0 : position());
        if (reset) {
            durationMs = TIME_UNSET;
            k = null;
        }
        setState(STATE_IDLE);
    }

    /**
     * Release here only stops further events and timers; ExoPlayer's release also waits for its
     * playback thread to release the renderers.
     */
    public void release() {
        loadGeneration++;
        rebase(position());
        released = true;
        eventHandler.removeCallbacksAndMessages(null);
        f.h.a.removeCallbacksAndMessages(null);
    }

    private boolean isAdvancing() {
        return playWhenReady && playbackState == STATE_READY && !released;
    }

    private void rebase(long positionMs) {
        basePositionMs = positionMs;
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (state != playbackState) {
            rebase(position());
            playbackState = state;
            schedule();
            notifyState();
        }
    }

    private void schedule() {
        eventHandler.removeCallbacks(endCheck);
        if (isAdvancing() && durationMs != TIME_UNSET) {
            long remaining = (long) Math.ceil((durationMs - position()) / (double) q.a);
            eventHandler.postDelayed(endCheck, Math.max(0, remaining));
        }
    }

    private void notifyState() {
        if (released) {
            return;
        }
        for (n_2.a holder : h) {
            holder.a.f(playWhenReady, playbackState);
        }
    }

    private void notifySeekProcessed() {
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    for (n_2.a holder : h) {
                        holder.a.c();
                    }
                }
            }
        });
    }
}
