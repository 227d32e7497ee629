// Stand-in for ExoPlayer 2's Renderer (obfuscated c.p.a.b.j0).
package c.p.a.b;

public interface j0 {
    /** getTrackType(): 1 audio. */
    int t();

    /** handleMessage(type, payload). */
    void handleMessage(int type, Object payload);
}
