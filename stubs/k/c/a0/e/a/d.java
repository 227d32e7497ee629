// Stand-in for RxJava 2's CompletableFromCallable under its obfuscated name k.c.a0.e.a.d
// (Completable.fromCallable; the callable's result is ignored).
package k.c.a0.e.a;

import java.util.concurrent.Callable;

import io.reactivex.Completable;

public final class d extends k.c.b {
    public d(Callable<?> callable) {
        super(Completable.fromCallable(callable));
    }
}
