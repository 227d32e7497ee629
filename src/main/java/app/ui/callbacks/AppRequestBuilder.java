/*
 * Subclasses the builder c.i.a.g_2 so that chained calls hand back an AppRequestBuilder. Most
 * overrides call the superclass method and cast the result back to this type. The model setters I,
 * K, L and P instead write G and set J themselves. B keeps its own lazily created listener list in
 * H. AppRequestManager.e creates these builders, and S and Q add typed shortcuts on top.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import c.i.a.l.s_2;

import java.util.ArrayList;

public class AppRequestBuilder<TranscodeType> extends c.i.a.g_2<TranscodeType> implements Cloneable {

    /**
     * Passes all four arguments straight to the superclass; this builder adds no state of its own.
     */
    public AppRequestBuilder(c.i.a.c_2 glide, c.i.a.h_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each cast like this one throws ClassCastException unless the superclass returns this builder
     * or another AppRequestBuilder.
     */
    @Override public c.i.a.p.a A(final boolean isNullSafe) {
        return (AppRequestBuilder) super.A(isNullSafe);
    }

    /**
     * A null listener is ignored. H is created on the first non-null listener, and each call
     * appends, so adding the same listener twice puts it in the list twice. The superclass method
     * is never called here.
     */
    @Override public c.i.a.g_2 B(final c.i.a.p.e requestListener) {
        if (requestListener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(requestListener);
        }
        return this;
    }

    @Override public c.i.a.g_2 C_2(final c.i.a.p.a options) {
        return (AppRequestBuilder) super.C_2(options);
    }

    /**
     * Sets the model here instead of delegating: G holds the Uri, J becomes true and this same
     * builder is returned. AppRequestManager.u relies on that when it ignores the return value.
     */
    @Override public c.i.a.g_2 I(final Uri uri) {
        G = uri;
        J = true;
        return this;
    }

    @Override public c.i.a.g_2 J(final Integer resourceId) {
        return (AppRequestBuilder) super.J(resourceId);
    }

    @Override public c.i.a.g_2 K(final Object model) {
        G = model;
        J = true;
        return this;
    }

    @Override public c.i.a.g_2 L(final String string) {
        G = string;
        J = true;
        return this;
    }

    @Override public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override public AppRequestBuilder<TranscodeType> h(final int errorId) {
        return (AppRequestBuilder) super.h(errorId);
    }

    /**
     * Same effect as I, but typed as AppRequestBuilder so callers need no cast.
     */
    public AppRequestBuilder<TranscodeType> P(final Uri uri) {
        G = uri;
        J = true;
        return this;
    }

    /**
     * Typed shortcut for p(width, height).
     */
    public AppRequestBuilder<TranscodeType> Q(final int width, final int height) {
        return (AppRequestBuilder) super.p(width, height);
    }

    @Override public AppRequestBuilder<TranscodeType> q(final int placeholderId) {
        return (AppRequestBuilder) super.q(placeholderId);
    }

    /**
     * With two or more transformations, all of them go to x wrapped in one c.i.a.l.m_2. With
     * exactly one, it goes through w, which also calls x with true. With none, s() is called and
     * this builder is returned. A null array throws NullPointerException when length is read.
     */
    public AppRequestBuilder<TranscodeType> S(final s_2<Bitmap>... transformations) {
        c.i.a.p.a result;
        if (transformations.length > 1) {
            result = x(new c.i.a.l.m_2<>(transformations), true);
        } else if (transformations.length == 1) {
            result = w(transformations[0]);
        } else {
            s();
            result = this;
        }

        return (AppRequestBuilder) result;
    }

    /**
     * Options are applied through super.C_2, the same path the C_2 override takes.
     */
    @Override public c.i.a.p.a a(final c.i.a.p.a options) {
        return (AppRequestBuilder) super.C_2(options);
    }

    /**
     * Copies go through clone(), so the copy is cast to AppRequestBuilder just as clone() does.
     */
    @Override public c.i.a.p.a d_5() {
        return clone();
    }

    @Override public c.i.a.p.a e(final Class decodeTypeClass) {
        return (AppRequestBuilder) super.e(decodeTypeClass);
    }

    @Override public c.i.a.p.a f(final c.i.a.l.u.k_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override public c.i.a.p.a g(final c.i.a.l.w.d.l_2 strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override public c.i.a.p.a k() {
        return (AppRequestBuilder) super.k();
    }

    @Override public c.i.a.p.a m() {
        return (AppRequestBuilder) super.m();
    }

    @Override public c.i.a.p.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override public c.i.a.p.a p(final int width, final int height) {
        return (AppRequestBuilder) super.p(width, height);
    }

    @Override public c.i.a.p.a r(final c.i.a.f_2 priority) {
        return (AppRequestBuilder) super.r(priority);
    }

    @Override public c.i.a.p.a t(final c.i.a.l.n_2 option, final Object value) {
        return (AppRequestBuilder) super.t(option, value);
    }

    @Override public c.i.a.p.a u(final c.i.a.l.l_2 signature) {
        return (AppRequestBuilder) super.u(signature);
    }

    @Override public c.i.a.p.a v(final boolean skipMemoryCache) {
        return (AppRequestBuilder) super.v(skipMemoryCache);
    }

    /**
     * Passes true as the second argument of x, the same call S makes for a single transformation.
     */
    @Override public c.i.a.p.a w(final s_2 transformation) {
        return (AppRequestBuilder) x(transformation, true);
    }
}
