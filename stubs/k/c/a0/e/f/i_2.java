// Stand-in for RxJava 2's SingleJust under its obfuscated name k.c.a0.e.f.i_2 (Single.just).
package k.c.a0.e.f;

import io.reactivex.Single;

import k.c.u_2;

public final class i_2<T> extends u_2<T> {
    public i_2(T value) {
        super(Single.just(value));
    }
}
