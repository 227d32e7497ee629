// Stand-in for android-youtube-player's YouTubePlayerView: hosts the plain player and its
// controls, tracks full screen, and pauses the video when its lifecycle stops.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.CopyOnWriteArraySet;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    /** The player view. */
    public final LegacyYouTubePlayerView b_4;
    /** The full-screen helper. */
    public final FullScreenHelper c_4;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        c_4 = new FullScreenHelper();
        b_4 = new LegacyYouTubePlayerView(context, c_4);
        addView(b_4, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** getPlayerUiController(). */
    public c.b.a.a.a.a getPlayerUiController() {
        return b_4.playerUiController;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        b_4.getYouTubePlayer$youtube_player_release().b();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        b_4.getYouTubePlayer$youtube_player_release().release();
    }

    /** FullScreenHelper: full-screen state and its listeners. */
    public static final class FullScreenHelper {
        private final CopyOnWriteArraySet<c.b.a.a.b.i.c_2> listeners = new CopyOnWriteArraySet<>();
        private boolean fullScreen;

        /** addFullScreenListener(listener). */
        public boolean a(c.b.a.a.b.i.c_2 listener) {
            return listeners.add(listener);
        }

        /** enterFullScreen(). */
        public void b() {
            // Only flips the flag and notifies listeners; the library's helper also resizes the
            // player view to fill its parent, so here any layout change is left to the listeners.
            if (!fullScreen) {
                fullScreen = true;
                for (c.b.a.a.b.i.c_2 listener : listeners) {
                    listener.i();
                }
            }
        }

        /** exitFullScreen(). */
        public void exit() {
            if (fullScreen) {
                fullScreen = false;
                for (c.b.a.a.b.i.c_2 listener : listeners) {
                    listener.c();
                }
            }
        }

        public void toggle() {
            if (fullScreen) {
                exit();
            } else {
                b();
            }
        }

        public boolean isFullScreen() {
            return fullScreen;
        }
    }
}
