/*
 * Creates AppRequestBuilder instances and keeps options in the AppRequestOptions type. e builds
 * each builder from fields b and c_4 together with this manager. r wraps options of any other type
 * before passing them on. u, v and w start a builder from n() and set a Uri, an Integer resource
 * id or a String model on it.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class AppRequestManager extends c.i.a.h_2 {
    public AppRequestManager(c.i.a.c_2 glide, c.i.a.m.h_2 lifecycle, c.i.a.m.m_2 treeNode, Context context) {
        // A fresh c.i.a.m.n_2 is made for each manager. glide.h is read from the argument, so
        // glide must not be null.
        super(glide, lifecycle, treeNode, new c.i.a.m.n_2(), glide.h, context);
    }

    @Override public c.i.a.g_2 e(Class resourceClass) {
        return new AppRequestBuilder<>(b, this, resourceClass, c_4);
    }

    @Override public c.i.a.g_2 n() {
        return (AppRequestBuilder) super.n();
    }

    /**
     * Options that are not AppRequestOptions are copied into a new AppRequestOptions through
     * applyOptions, so super.r always receives that type.
     */
    @Override public void r(final c.i.a.p.f_2 options) {
        if (options instanceof AppRequestOptions) {
            super.r(options);
        } else {
            super.r(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override public AppRequestBuilder<Bitmap> m() {
        return (AppRequestBuilder) super.m();
    }

    public AppRequestBuilder<Drawable> u(final Uri uri) {
        c.i.a.g_2 builder = n();
        builder.I(uri);
        return (AppRequestBuilder) builder;
    }

    public AppRequestBuilder<Drawable> v(final Integer id) {
        return (AppRequestBuilder) n().J(id);
    }

    public AppRequestBuilder<Drawable> w(final String string) {
        c.i.a.g_2 builder = n();
        builder.L(string);
        return (AppRequestBuilder) builder;
    }
}
