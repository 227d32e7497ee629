// Stands in for Glide's CustomTarget under its obfuscated name: a real CustomTarget whose
// callbacks go to b (onResourceReady), c (onLoadFailed) and h (onLoadCleared).
package c.i.a.p.i;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {

    public abstract void b(T resource, c.i.a.p.j.b<? super T> transition);

    public void c(Drawable errorDrawable) {
    }

    public abstract void h(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        b(resource, null);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        c(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }
}
