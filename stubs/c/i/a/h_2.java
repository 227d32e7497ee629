// Stands in for Glide's RequestManager under its obfuscated name: a real RequestManager (so
// Glide.with gives the app's AppRequestManager through GeneratedAppGlideModuleImpl's factory)
// whose obfuscated members create c.i.a.g_2 builders.
package c.i.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public class h_2 extends RequestManager {
    /** The Glide instance. */
    public final c_2 b;
    /** The context. */
    public final Context c_4;
    /** Default options for every builder, set through r. */
    public c.i.a.p.f_2 options;

    public h_2(c_2 glide, c.i.a.m.h_2 lifecycle, c.i.a.m.m_2 treeNode, c.i.a.m.n_2 requestTracker,
               Object connectivityMonitorFactory, Context context) {
        super(glide.glide, lifecycle, treeNode, context);
        this.b = glide;
        this.c_4 = context;
        r(new c.i.a.p.f_2());
    }

    /** as. */
    public <R> g_2<R> e(Class<R> resourceClass) {
        return new g_2<>(b, this, resourceClass, c_4);
    }

    /** asBitmap. */
    public g_2<Bitmap> m() {
        g_2<Bitmap> builder = e(Bitmap.class);
        builder.e(Bitmap.class);
        return builder;
    }

    /** asDrawable. */
    public g_2<Drawable> n() {
        return e(Drawable.class);
    }

    /** setRequestOptions. */
    public void r(c.i.a.p.f_2 options) {
        this.options = (c.i.a.p.f_2) options.d_5();
    }
}
