// Stand-in for RxJava 2's SingleFromCallable under its obfuscated name k.c.a0.e.f.h_2
// (Single.fromCallable).
package k.c.a0.e.f;

import java.util.concurrent.Callable;

import io.reactivex.Single;

import k.c.u_2;

public final class h_2<T> extends u_2<T> {
    public h_2(Callable<? extends T> callable) {
        super(Single.<T>fromCallable(callable));
    }
}
