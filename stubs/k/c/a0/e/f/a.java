// Stand-in for RxJava 2's SingleDelayWithCompletable under its obfuscated name k.c.a0.e.f.a:
// subscribes to the single once the completable has completed (Single.delaySubscription).
package k.c.a0.e.f;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;

import k.c.u_2;

public final class a<T> extends u_2<T> {
    public a(SingleSource<T> source, CompletableSource other) {
        super(new u_2<>(source).real.delaySubscription(other));
    }
}
