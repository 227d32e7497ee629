// Stand-in for android-youtube-player's YouTubePlayer (obfuscated c.b.a.a.b.g_2).
package c.b.a.a.b;

public interface g_2 {
    /** loadVideo(videoId, startSeconds): cue and play. */
    void i(String videoId, float startSeconds);

    /** cueVideo(videoId, startSeconds): cue without playing. */
    void k(String videoId, float startSeconds);

    /** addListener(listener). */
    boolean j(c.b.a.a.b.i.d listener);

    /** Turns captions off. */
    void c();

    /** Turns captions on. */
    void h();

    /** Sets the caption track by language code. */
    void e(String languageCode);

    /** pause(). */
    void b();

    /** play(). */
    void f();
}
