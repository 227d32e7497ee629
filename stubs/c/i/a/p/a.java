// Stands in for Glide's BaseRequestOptions under its obfuscated name: every option is kept in a
// real com.bumptech.glide RequestOptions, which the request builder (c.i.a.g_2) applies to the
// real request when it loads.
package c.i.a.p;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import c.i.a.f_2;
import c.i.a.l.l_2;
import c.i.a.l.n_2;
import c.i.a.l.s_2;
import c.i.a.l.u.k_2;

public class a<T extends a<T>> implements Cloneable {
    /** The real options that the obfuscated calls below fill in. */
    public RequestOptions requestOptions = new RequestOptions();
    /** isLocked. */
    public boolean u;
    /** isScaleOnlyOrNoTransform. */
    public boolean z;

    /** useAnimationPool. */
    public a A(boolean flag) {
        requestOptions = requestOptions.useAnimationPool(flag);
        return this;
    }

    /** apply. */
    public a a(a<?> options) {
        requestOptions = requestOptions.apply(options.requestOptions);
        return this;
    }

    /** autoClone. */
    public a b() {
        // Glide's autoClone also locks this object and makes its later setters work on copies;
        // here only the wrapped requestOptions turns auto-cloning on, u stays false, and this
        // object still changes in place.
        requestOptions = requestOptions.autoClone();
        return this;
    }

    /** centerCrop. */
    public a c() {
        requestOptions = requestOptions.centerCrop();
        return this;
    }

    /** clone: a copy whose later changes do not touch this one. */
    public a d_5() {
        try {
            a copy = (a) super.clone();
            copy.requestOptions = requestOptions.clone();
            copy.u = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** decode. */
    public a e(Class<?> resourceClass) {
        requestOptions = requestOptions.decode(resourceClass);
        return this;
    }

    /** diskCacheStrategy. */
    public a f(k_2 strategy) {
        requestOptions = requestOptions.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** downsample. */
    public a g(c.i.a.l.w.d.l_2 strategy) {
        requestOptions = requestOptions.downsample(strategy.strategy);
        return this;
    }

    /** error. */
    public a h(int resourceId) {
        requestOptions = requestOptions.error(resourceId);
        return this;
    }

    /** lock. */
    public a j() {
        // Glide's lock makes every later setter throw; here only u is set, and none of the setters
        // below calls s(), so a locked object can still be changed.
        u = true;
        return this;
    }

    /** optionalCenterCrop. */
    public a k() {
        requestOptions = requestOptions.optionalCenterCrop();
        return this;
    }

    /** optionalCircleCrop. */
    public a m() {
        requestOptions = requestOptions.optionalCircleCrop();
        return this;
    }

    /** optionalFitCenter. */
    public a n() {
        requestOptions = requestOptions.optionalFitCenter();
        return this;
    }

    /** override. */
    public a p(int width, int height) {
        requestOptions = requestOptions.override(width, height);
        return this;
    }

    /** placeholder. */
    public a q(int resourceId) {
        requestOptions = requestOptions.placeholder(resourceId);
        return this;
    }

    /** priority. */
    public a r(f_2 priority) {
        requestOptions = requestOptions.priority(priority.priority);
        return this;
    }

    /** selfOrThrowIfLocked. */
    public a s() {
        if (u) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return this;
    }

    /** set. */
    public <Y> a t(n_2<Y> option, Y value) {
        requestOptions = requestOptions.set(option.option, value);
        return this;
    }

    /** signature. */
    public a u(l_2 signature) {
        requestOptions = requestOptions.signature(signature);
        return this;
    }

    /** skipMemoryCache. */
    public a v(boolean skip) {
        requestOptions = requestOptions.skipMemoryCache(skip);
        return this;
    }

    /** transform. */
    public a w(s_2<Bitmap> transformation) {
        return x(transformation, true);
    }

    /** transform(transformation, isRequired). */
    @SuppressWarnings("unchecked")
    public a x(s_2 transformation, boolean isRequired) {
        Transformation<Bitmap> bitmapTransformation = (Transformation<Bitmap>) transformation;
        requestOptions = isRequired ? requestOptions.transform(bitmapTransformation)
                : requestOptions.optionalTransform(bitmapTransformation);
        return this;
    }

    /** transform(downsampleStrategy, transformation). */
    public a y(c.i.a.l.w.d.l_2 strategy, s_2<Bitmap> transformation) {
        g(strategy);
        return x(transformation, true);
    }
}
