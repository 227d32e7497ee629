// Stand-in for android-youtube-player's YouTubePlayerFullScreenListener (obfuscated c.b.a.a.b.i.c_2).
package c.b.a.a.b.i;

public interface c_2 {
    /** onYouTubePlayerExitFullScreen(). */
    void c();

    /** onYouTubePlayerEnterFullScreen(). */
    void i();
}
