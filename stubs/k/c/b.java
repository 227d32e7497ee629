// Stand-in for RxJava 2's Completable under its obfuscated name k.c.b: wraps a real
// io.reactivex.Completable and maps the members the app calls (obfuscated letters and real names)
// onto the real operators; every operator returns a new stand-in around the real result.
package k.c;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import k.c.y.DisposableWrapper;

public class b implements CompletableSource {
    public final Completable real;

    public b(CompletableSource source) {
        // a stand-in passed in is unwrapped rather than wrapped again
        this.real = source instanceof b ? ((b) source).real : Completable.wrap(source);
    }

    @Override
    public final void subscribe(CompletableObserver observer) {
        real.subscribe(observer);
    }

    /** andThen */
    public final b c(CompletableSource next) {
        return new b(real.andThen(next));
    }

    /** observeOn */
    public final b d(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    /** subscribe() */
    public final k.c.y.b e() {
        return subscribe();
    }

    /** subscribe(onComplete, onError) */
    public final k.c.y.b f(Action onComplete, Consumer<? super Throwable> onError) {
        return subscribe(onComplete, onError);
    }

    /** subscribeOn */
    public final b h(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final b observeOn(Scheduler scheduler) {
        return new b(real.observeOn(scheduler));
    }

    public final b subscribeOn(Scheduler scheduler) {
        return new b(real.subscribeOn(scheduler));
    }

    public final k.c.y.b subscribe() {
        return new DisposableWrapper(real.subscribe());
    }

    public final k.c.y.b subscribe(Action onComplete, Consumer<? super Throwable> onError) {
        return new DisposableWrapper(real.subscribe(onComplete, onError));
    }
}
