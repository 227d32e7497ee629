// Stand-in for ExoPlayer 2's AudioListener (obfuscated c.p.a.b.p0.l_2).
package c.p.a.b.p0;

public interface l_2 {
    /** onAudioAttributesChanged(attributes). */
    void j(i_2 attributes);
}
