// Stands in for Glide's DownsampleStrategy under its obfuscated name: wraps the real strategies
// the app uses (a: FIT_CENTER, b: CENTER_INSIDE).
package c.i.a.l.w.d;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class l_2 {
    public static final l_2 a = new l_2(DownsampleStrategy.FIT_CENTER);
    public static final l_2 b = new l_2(DownsampleStrategy.CENTER_INSIDE);

    public final DownsampleStrategy strategy;

    public l_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
