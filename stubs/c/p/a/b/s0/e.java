// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (obfuscated c.p.a.b.s0.e).
package c.p.a.b.s0;

public class e {
    /** constantBitrateSeekingEnabled. */
    public boolean a;
}
