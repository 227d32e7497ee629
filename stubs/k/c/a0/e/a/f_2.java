// Stand-in for RxJava 2's CompletablePeek under its obfuscated name k.c.a0.e.a.f_2: runs the given
// callbacks at subscription, error, completion, termination, after termination and disposal.
package k.c.a0.e.a;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import k.c.y.DisposableWrapper;

public final class f_2 extends k.c.b {
    public f_2(CompletableSource source, Consumer<? super k.c.y.b> onSubscribe,
               Consumer<? super Throwable> onError, Action onComplete, Action onTerminate,
               Action onAfterTerminate, Action onDispose) {
        super(new k.c.b(source).real
                .doOnSubscribe(d -> onSubscribe.accept(new DisposableWrapper(d)))
                .doOnError(onError)
                .doOnComplete(onComplete)
                .doOnTerminate(onTerminate)
                .doAfterTerminate(onAfterTerminate)
                .doOnDispose(onDispose));
    }
}
