// Stand-in for android-youtube-player's YouTubePlayerListener (obfuscated c.b.a.a.b.i.d).
package c.b.a.a.b.i;

import java.util.List;

import c.b.a.a.b.g_2;

public interface d {
    /** onReady(player). */
    void j(g_2 player);

    /** onApiChange(player). */
    void f(g_2 player);

    /** onStateChange(player, state). */
    void h(g_2 player, c.b.a.a.b.f_2 state);

    /** onCurrentSecond(player, second). */
    void b(g_2 player, float second);

    /** onVideoDuration(player, duration). */
    void l(g_2 player, float duration);

    /** onVideoLoadedFraction(player, loadedFraction). */
    void s(g_2 player, float loadedFraction);

    /** onVideoId(player, videoId). */
    void g(g_2 player, String videoId);

    /** onPlaybackQualityChange(player, quality). */
    void p(g_2 player, c.b.a.a.b.e quality);

    /** onPlaybackRateChange(player, rate). */
    void t(g_2 player, c.b.a.a.b.c_2 rate);

    /** onError(player, error). */
    void e(g_2 player, c.b.a.a.b.d error);

    /** The caption tracks of the loaded video. */
    void u(g_2 player, List<c.b.a.a.b.b> captions);
}
