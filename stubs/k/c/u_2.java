// Stand-in for RxJava 2's Single under its obfuscated name k.c.u_2: wraps a real io.reactivex.Single
// and maps the members the app calls (obfuscated letters and real names) onto the real operators;
// every operator returns a new stand-in around the real operator's result.
package k.c;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import k.c.y.DisposableWrapper;

public class u_2<T> implements SingleSource<T> {
    public final Single<T> real;

    public u_2(SingleSource<T> source) {
        // a stand-in passed in is unwrapped rather than wrapped again
        this.real = source instanceof u_2 ? ((u_2<T>) source).real : Single.wrap(source);
    }

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    /** doOnSuccess */
    public final u_2<T> c(Consumer<? super T> onSuccess) {
        return doOnSuccess(onSuccess);
    }

    /** flatMapCompletable */
    public final b d(Function<? super T, ? extends CompletableSource> mapper) {
        return new b(real.flatMapCompletable(mapper));
    }

    /** map */
    public final <R> u_2<R> e(Function<? super T, ? extends R> mapper) {
        return new u_2<>(real.map(mapper));
    }

    /** observeOn */
    public final u_2<T> f(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    /** subscribe(onSuccess, onError) */
    public final k.c.y.b g(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** subscribeOn */
    public final u_2<T> i(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final u_2<T> doOnSuccess(Consumer<? super T> onSuccess) {
        return new u_2<>(real.doOnSuccess(onSuccess));
    }

    public final u_2<T> observeOn(Scheduler scheduler) {
        return new u_2<>(real.observeOn(scheduler));
    }

    public final u_2<T> subscribeOn(Scheduler scheduler) {
        return new u_2<>(real.subscribeOn(scheduler));
    }

    public final k.c.y.b subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new DisposableWrapper(real.subscribe(onSuccess, onError));
    }
}
