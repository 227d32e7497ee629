// Stand-in for android-youtube-player's PlayerConstants.PlaybackRate (obfuscated c.b.a.a.b.c_2).
package c.b.a.a.b;

public enum c_2 {
    UNKNOWN,
    RATE_0_25,
    RATE_0_5,
    RATE_1,
    RATE_1_5,
    RATE_2
}
