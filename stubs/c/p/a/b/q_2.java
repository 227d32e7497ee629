// Stand-in for ExoPlayer 2's DefaultLoadControl (obfuscated c.p.a.b.q_2): the buffer sizes the
// player is built with. The stand-in player loads a whole file at once, so they are only kept.
package c.p.a.b;

public class q_2 {
    public final c.p.a.b.a1.l_2 allocator;
    public final int minBufferAudioMs;
    public final int minBufferVideoMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final int backBufferDurationMs;
    public final boolean retainBackBufferFromKeyframe;

    public q_2(c.p.a.b.a1.l_2 allocator, int minBufferAudioMs, int minBufferVideoMs, int maxBufferMs,
            int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes,
            boolean prioritizeTimeOverSizeThresholds, int backBufferDurationMs, boolean retainBackBufferFromKeyframe) {
        this.allocator = allocator;
        this.minBufferAudioMs = minBufferAudioMs;
        this.minBufferVideoMs = minBufferVideoMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.backBufferDurationMs = backBufferDurationMs;
        this.retainBackBufferFromKeyframe = retainBackBufferFromKeyframe;
    }

    /** assertGreaterOrEqual(value, min, name, minName). */
    public static void a(int value, int min, String name, String minName) {
        c.p.a.b.z0.b.c(value >= min, name + " cannot be less than " + minName);
    }
}
