// Stand-in for ExoPlayer 2's AnalyticsCollector (obfuscated c.p.a.b.o0.a.a_2): the stand-in
// player reports no analytics; it only counts the media sources it was reset for.
package c.p.a.b.o0.a;

public class a_2 {
    public int mediaSourceResets;

    /** resetForNewMediaSource(). */
    public void J() {
        mediaSourceResets++;
    }
}
