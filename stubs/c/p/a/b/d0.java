// Stand-in for ExoPlayer 2's PlaybackInfo (obfuscated c.p.a.b.d0): a state to apply to the player.
package c.p.a.b;

public final class d0 {
    public final int playbackState;
    public final long positionMs;
    public final long durationMs;

    public d0(int playbackState, long positionMs, long durationMs) {
        this.playbackState = playbackState;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}
