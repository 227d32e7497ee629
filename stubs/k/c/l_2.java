// Stand-in for RxJava 2's Observable under its obfuscated name k.c.l_2: wraps a real
// io.reactivex.Observable; the app calls it by the real member names, which here return the
// stand-in (and the stand-in disposable) so the results fit the app's obfuscated types.
package k.c;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import k.c.y.DisposableWrapper;

/**
 * Unlike RxJava's Observable, an abstract class with many more operators, this stub only
 * implements ObservableSource and offers just the members below, so an instance is not an
 * io.reactivex.Observable; each operator delegates to the wrapped real Observable.
 */
public class l_2<T> implements ObservableSource<T> {
    public final Observable<T> real;

    public l_2(ObservableSource<T> source) {
        // a stand-in passed in is unwrapped rather than wrapped again
        this.real = source instanceof l_2 ? ((l_2<T>) source).real : Observable.wrap(source);
    }

    public static <T> l_2<T> empty() {
        return new l_2<>(Observable.<T>empty());
    }

    public static l_2<Long> interval(long period, TimeUnit unit) {
        return new l_2<>(Observable.interval(period, unit));
    }

    public static l_2<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new l_2<>(Observable.interval(initialDelay, period, unit));
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    public final l_2<T> doOnNext(Consumer<? super T> onNext) {
        return new l_2<>(real.doOnNext(onNext));
    }

    public final l_2<T> filter(Predicate<? super T> predicate) {
        return new l_2<>(real.filter(predicate));
    }

    public final l_2<T> hide() {
        return new l_2<>(real.hide());
    }

    public final <R> l_2<R> map(Function<? super T, ? extends R> mapper) {
        return new l_2<>(real.map(mapper));
    }

    public final l_2<T> observeOn(Scheduler scheduler) {
        return new l_2<>(real.observeOn(scheduler));
    }

    public final l_2<T> onErrorResumeNext(ObservableSource<? extends T> next) {
        return new l_2<>(real.onErrorResumeNext(next));
    }

    public final l_2<T> subscribeOn(Scheduler scheduler) {
        return new l_2<>(real.subscribeOn(scheduler));
    }

    public final l_2<T> takeWhile(Predicate<? super T> predicate) {
        return new l_2<>(real.takeWhile(predicate));
    }

    public final k.c.y.b subscribe() {
        return new DisposableWrapper(real.subscribe());
    }

    public final k.c.y.b subscribe(Consumer<? super T> onNext) {
        return new DisposableWrapper(real.subscribe(onNext));
    }

    public final k.c.y.b subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return new DisposableWrapper(real.subscribe(onNext, onError));
    }
}
