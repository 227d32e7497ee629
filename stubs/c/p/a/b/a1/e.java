// Stand-in for ExoPlayer 2's BandwidthMeter (obfuscated c.p.a.b.a1.e).
package c.p.a.b.a1;

public interface e {
}
