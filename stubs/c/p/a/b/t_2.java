// Stand-in for ExoPlayer 2's ExoPlayerFactory (obfuscated c.p.a.b.t_2): the shared bandwidth
// meter.
package c.p.a.b;

public final class t_2 {
    /** The singleton bandwidth meter, built on first use by the caller. */
    public static c.p.a.b.a1.e a;

    private t_2() {
    }
}
