// Stands in for Glide's DiskCacheStrategy under its obfuscated name: wraps the real one.
package c.i.a.l.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class k_2 {
    public final DiskCacheStrategy strategy;

    public k_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
