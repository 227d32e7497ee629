// Stand-in for android-youtube-player's PlayerConstants.PlaybackQuality (obfuscated c.b.a.a.b.e).
package c.b.a.a.b;

public enum e {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT
}
