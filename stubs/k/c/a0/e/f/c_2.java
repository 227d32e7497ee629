// Stand-in for RxJava 2's SingleDoOnSubscribe under its obfuscated name k.c.a0.e.f.c_2
// (Single.doOnSubscribe); the consumer gets the subscription as the obfuscated Disposable.
package k.c.a0.e.f;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

import k.c.u_2;
import k.c.y.DisposableWrapper;

public final class c_2<T> extends u_2<T> {
    public c_2(SingleSource<T> source, Consumer<? super k.c.y.b> onSubscribe) {
        super(new u_2<>(source).real.doOnSubscribe(d -> onSubscribe.accept(new DisposableWrapper(d))));
    }
}
