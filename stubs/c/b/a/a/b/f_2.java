// Stand-in for android-youtube-player's PlayerConstants.PlayerState (obfuscated c.b.a.a.b.f_2).
package c.b.a.a.b;

public enum f_2 {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}
