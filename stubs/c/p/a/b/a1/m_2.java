// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (obfuscated c.p.a.b.a1.m_2) and its Builder.
package c.p.a.b.a1;

import android.content.Context;

/**
 * Only keeps its settings; unlike ExoPlayer's meter, this stub measures no transfers and estimates
 * no bitrate.
 */
public class m_2 implements e {
    public final Context context;
    public final long initialBitrateEstimate;
    public final int slidingWindowMaxWeight;
    public final boolean resetOnNetworkTypeChange;
    public final boolean useDefaultClock;

    public m_2(Context context, long initialBitrateEstimate, int slidingWindowMaxWeight, boolean resetOnNetworkTypeChange,
            boolean useDefaultClock) {
        this.context = context;
        this.initialBitrateEstimate = initialBitrateEstimate;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
        this.useDefaultClock = useDefaultClock;
    }

    /** DefaultBandwidthMeter.Builder. */
    public static final class a {
        public final Context a;
        public long b = 1000000L;
        public int c_4 = 2000;
        public boolean d = true;
        public boolean e_3 = true;

        public a(Context context) {
            this.a = context == null ? null : context.getApplicationContext();
        }
    }
}
