// Stand-in for ExoPlayer 2's AudioFocusManager (obfuscated c.p.a.b.p0.k_2): there is no other
// audio here, so focus is always granted.
package c.p.a.b.p0;

public class k_2 {
    /** The audio attributes focus is handled for, or null when not handled. */
    public i_2 d;
    /** The focus gain type. */
    public int f;

    /** The player command once focus is asked for: 1, play when ready. */
    public int b() {
        return 1;
    }
}
