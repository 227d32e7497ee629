// Stand-in for android-youtube-player's WebViewYouTubePlayer: a plain player without the YouTube
// IFrame. It becomes ready once it is attached to its looper; a loaded video plays from its
// start second, its current second moving with the clock (reported every half second), and it
// reports its caption tracks (none known here).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import c.b.a.a.b.f_2;
import c.b.a.a.b.g_2;
import c.b.a.a.b.i.d;

public class WebViewYouTubePlayer implements g_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<d> listeners = new CopyOnWriteArrayList<>();
    private boolean ready;
    private String videoId;
    private f_2 state = f_2.UNSTARTED;
    private float baseSecond;
    private long baseRealtime;
    public boolean captionsOn;
    public String captionLanguage;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state == f_2.PLAYING) {
                float second = currentSecond();
                for (d listener : listeners) {
                    listener.b(WebViewYouTubePlayer.this, second);
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    public WebViewYouTubePlayer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                for (d listener : listeners) {
                    listener.j(WebViewYouTubePlayer.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getVideoId() {
        return videoId;
    }

    public f_2 getState() {
        return state;
    }

    /**
     * Position comes only from elapsed time, and no duration is known, so playback never ends on
     * its own. For example, started at 30 s, it reports 32.5 s after 2.5 s of play.
     */
    public float currentSecond() {
        return state == f_2.PLAYING ? baseSecond + (SystemClock.elapsedRealtime() - baseRealtime) / 1000f : baseSecond;
    }

    @Override
    public void i(String id, float startSeconds) {
        cue(id, startSeconds);
        f();
    }

    @Override
    public void k(String id, float startSeconds) {
        cue(id, startSeconds);
        setState(f_2.VIDEO_CUED);
    }

    private void cue(String id, float startSeconds) {
        videoId = id;
        baseSecond = Math.max(0f, startSeconds);
        baseRealtime = SystemClock.elapsedRealtime();
        for (d listener : listeners) {
            listener.g(this, id);
            listener.u(this, new ArrayList<c.b.a.a.b.b>());
        }
    }

    @Override
    public boolean j(d listener) {
        return listeners.addIfAbsent(listener);
    }

    @Override
    public void c() {
        captionsOn = false;
    }

    @Override
    public void h() {
        captionsOn = true;
    }

    @Override
    public void e(String languageCode) {
        captionLanguage = languageCode;
    }

    @Override
    public void b() {
        if (state == f_2.PLAYING) {
            baseSecond = currentSecond();
            setState(f_2.PAUSED);
        }
    }

    @Override
    public void f() {
        if (videoId != null && state != f_2.PLAYING) {
            baseRealtime = SystemClock.elapsedRealtime();
            setState(f_2.PLAYING);
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    private void setState(f_2 newState) {
        state = newState;
        for (d listener : listeners) {
            listener.h(this, newState);
        }
    }

    public void release() {
        b();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }
}
