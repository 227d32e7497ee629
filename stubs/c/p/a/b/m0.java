// Stand-in for ExoPlayer 2's SimpleExoPlayer (obfuscated c.p.a.b.m0): the player facade over the
// plain player in u_2, with one audio renderer and an always-granted audio focus.
package c.p.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

public class m0 extends n_2 {
    /** The player. */
    public final u_2 c_4;
    /** The renderers. */
    public final j0[] b_4;
    /** The audio listeners. */
    public final CopyOnWriteArraySet<c.p.a.b.p0.l_2> g = new CopyOnWriteArraySet<>();
    /** The event handler. */
    public final Handler d;
    /** The analytics collector. */
    public final c.p.a.b.o0.a.a_2 m;
    /** The audio focus manager. */
    public final c.p.a.b.p0.k_2 n;
    /** The audio attributes. */
    public c.p.a.b.p0.i_2 t = c.p.a.b.p0.i_2.DEFAULT;
    /** The media source. */
    public c.p.a.b.w0.s_2 v;

    public final Context context;
    public final s_2 renderersFactory;
    public final c.p.a.b.y0.d trackSelector;
    public final q_2 loadControl;
    public final c.p.a.b.a1.e bandwidthMeter;
    private final Looper looper;

    public m0(Context context, s_2 renderersFactory, c.p.a.b.y0.d trackSelector, q_2 loadControl, Object drmSessionManager,
            c.p.a.b.a1.e bandwidthMeter, c.p.a.b.o0.a.a_2 analyticsCollector, Looper looper) {
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.bandwidthMeter = bandwidthMeter;
        this.m = analyticsCollector;
        this.looper = looper;
        this.d = new Handler(looper);
        this.n = new c.p.a.b.p0.k_2();
        this.c_4 = new u_2(looper);
        this.b_4 = new j0[]{new AudioRenderer()};
    }

    /** The audio renderer: keeps the audio attributes it is sent (message type 3). */
    public static final class AudioRenderer implements j0 {
        public c.p.a.b.p0.i_2 audioAttributes = c.p.a.b.p0.i_2.DEFAULT;

        @Override
        public int t() {
            return 1;
        }

        @Override
        public void handleMessage(int type, Object payload) {
            if (type == 3) {
                audioAttributes = (c.p.a.b.p0.i_2) payload;
            }
        }
    }

    /** verifyApplicationThread(). */
    public void w() {
        if (Looper.myLooper() != looper) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
        }
    }

    /** getCurrentPosition(). */
    public long d() {
        return c_4.position();
    }

    /** getDuration(). */
    public long e() {
        return c_4.duration();
    }

    /** getBufferedPercentage(): the whole file is read when it is prepared, so 100 once its duration is known. */
    public int getBufferedPercentage() {
        return c_4.duration() != u_2.TIME_UNSET ? 100 : 0;
    }

    /** getPlayWhenReady(). */
    public boolean i() {
        return c_4.playWhenReady();
    }

    /** getPlaybackState(). */
    public int j() {
        return c_4.state();
    }

    /** getCurrentWindowIndex(): one item is played at a time. */
    public int o() {
        return 0;
    }

    /** seekTo(windowIndex, positionMs). */
    public void s(int windowIndex, long positionMs) {
        w();
        c_4.seekTo(positionMs);
    }

    /** setPlayWhenReady(playWhenReady). */
    public void t(boolean playWhenReady) {
        w();
        v(playWhenReady, playWhenReady ? n.b() : -1);
    }

    /** stop(reset). */
    public void u(boolean reset) {
        w();
        c_4.stop(reset);
    }

    /** release(). */
    public void r() {
        w();
        c_4.release();
        if (v != null) {
            v.e(m);
            v = null;
        }
    }

    /** updatePlayWhenReady(playWhenReady, playerCommand): -1 is "do not play". */
    public void v(boolean playWhenReady, int playerCommand) {
        c_4.setPlayWhenReady(playWhenReady && playerCommand != -1);
    }
}
