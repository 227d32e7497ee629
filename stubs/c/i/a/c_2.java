// Stands in for Glide under its obfuscated name: wraps the real Glide instance; g is its request
// manager retriever, h its connectivity monitor factory (the real manager finds its own).
package c.i.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public class c_2 {
    private static c_2 instance;

    public final Glide glide;
    public final c.i.a.m.l g;
    public final Object h = null;

    public c_2(Glide glide) {
        this.glide = glide;
        this.g = new c.i.a.m.l(glide.getRequestManagerRetriever());
    }

    /** The wrapper of the given Glide instance (one per instance). */
    public static synchronized c_2 a(Glide glide) {
        if (instance == null || instance.glide != glide) {
            instance = new c_2(glide);
        }
        return instance;
    }

    /** Glide.get. */
    public static c_2 b(Context context) {
        return a(Glide.get(context));
    }
}
