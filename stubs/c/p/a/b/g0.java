// Stand-in for ExoPlayer 2's Player (obfuscated c.p.a.b.g0) and its EventListener (g0.a).
package c.p.a.b;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface g0 {

    /** Player.EventListener. */
    interface a {
        /** onSeekProcessed(). */
        default void c() {
        }

        /** onPlayerStateChanged(playWhenReady, playbackState): 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void f(boolean playWhenReady, int playbackState) {
        }

        /** onPlayerError(error). */
        default void n(ExoPlaybackException error) {
        }
    }
}
