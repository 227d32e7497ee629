// Stands in for Glide's InternalCacheDiskCacheFactory under its obfuscated name: keeps the size
// until the module has a context to build the real factory.
package c.i.a.l.u.c0;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class h_2 {
    public final long size;

    public h_2(long size) {
        this.size = size;
    }

    /** The real factory: a disk cache of this size in the app's cache directory. */
    public DiskCache.Factory a(Context context) {
        return new InternalCacheDiskCacheFactory(context, size);
    }
}
