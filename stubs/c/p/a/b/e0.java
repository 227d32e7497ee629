// Stand-in for ExoPlayer 2's PlaybackParameters (obfuscated c.p.a.b.e0): playback speed.
package c.p.a.b;

public final class e0 {
    /** DEFAULT: normal speed. */
    public static final e0 e = new e0(1f, 1f);

    /** speed. */
    public final float a;
    /** pitch. */
    public final float b;

    public e0(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
    }
}
