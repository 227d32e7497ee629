// Stands in for Glide's AppGlideModule under its obfuscated name: a real AppGlideModule whose
// callbacks go to a (applyOptions), b (registerComponents) and c (isManifestParsingEnabled).
package c.i.a.n;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import c.i.a.c_2;
import c.i.a.d;

public abstract class a extends AppGlideModule {

    public void a(Context context, d builder) {
    }

    public void b(Context context, c_2 glide, Registry registry) {
    }

    public boolean c() {
        return true;
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        d options = new d();
        a(context, options);
        if (options.e != null) {
            builder.setDiskCache(options.e.a(context));
        }
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        b(context, c_2.a(glide), registry);
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        return c();
    }
}
