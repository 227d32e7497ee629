// Stand-in for RxJava 2's SingleDoFinally under its obfuscated name k.c.a0.e.f.b
// (Single.doFinally).
package k.c.a0.e.f;

import io.reactivex.SingleSource;
import io.reactivex.functions.Action;

import k.c.u_2;

public final class b<T> extends u_2<T> {
    public b(SingleSource<T> source, Action onFinally) {
        super(new u_2<>(source).real.doFinally(onFinally));
    }
}
