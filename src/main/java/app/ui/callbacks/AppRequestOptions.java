/*
 * Mirrors AppRequestBuilder for the options type. Each override calls the superclass and casts the
 * result back to AppRequestOptions, so chained calls keep this type. AppRequestManager.r uses
 * applyOptions to turn any options object into one of these. Because the class is final, the casts
 * succeed only when the superclass returns an instance of exactly this class.
 */
package app.ui.callbacks;

import c.i.a.l.s_2;

public final class AppRequestOptions extends c.i.a.p.f_2 implements Cloneable {

    @Override public c.i.a.p.a A(final boolean isNullSafe) {
        return (AppRequestOptions) super.A(isNullSafe);
    }

    /**
     * Public typed entry to super.a: it applies the given options and returns the result as
     * AppRequestOptions, so callers avoid a cast.
     */
    public AppRequestOptions applyOptions(final c.i.a.p.a<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override public c.i.a.p.a a(final c.i.a.p.a options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override public c.i.a.p.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override public c.i.a.p.a c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * clone() routes through the superclass d_5 rather than Object.clone, and casts that result to
     * AppRequestOptions.
     */
    @Override public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.d_5();
    }

    @Override public c.i.a.p.a d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override public c.i.a.p.a e(final Class decodeTypeClass) {
        return (AppRequestOptions) super.e(decodeTypeClass);
    }

    @Override public c.i.a.p.a f(final c.i.a.l.u.k_2 downsampleStrategy) {
        return (AppRequestOptions) super.f(downsampleStrategy);
    }

    @Override public c.i.a.p.a g(final c.i.a.l.w.d.l_2 cacheStrategy) {
        return (AppRequestOptions) super.g(cacheStrategy);
    }

    @Override public c.i.a.p.a h(final int errorId) {
        return (AppRequestOptions) super.h(errorId);
    }

    /**
     * Sets u to true and returns this directly, without calling the superclass j.
     */
    @Override public c.i.a.p.a j() {
        u = true;
        return this;
    }

    @Override public c.i.a.p.a k() {
        return (AppRequestOptions) super.k();
    }

    @Override public c.i.a.p.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override public c.i.a.p.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override public c.i.a.p.a p(final int width, final int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @Override public c.i.a.p.a q(final int placeholderId) {
        return (AppRequestOptions) super.q(placeholderId);
    }

    @Override public c.i.a.p.a r(final c.i.a.f_2 priority) {
        return (AppRequestOptions) super.r(priority);
    }

    @Override public c.i.a.p.a t(final c.i.a.l.n_2 option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override public c.i.a.p.a u(final c.i.a.l.l_2 signature) {
        return (AppRequestOptions) super.u(signature);
    }

    @Override public c.i.a.p.a v(final boolean skipMemoryCache) {
        return (AppRequestOptions) super.v(skipMemoryCache);
    }

    /**
     * Passes true as the second argument of x, matching AppRequestBuilder.w.
     */
    @Override public c.i.a.p.a w(s_2 transformation) {
        return (AppRequestOptions) x(transformation, true);
    }
}
