// Stand-in for RxJava 2's PublishSubject under its obfuscated name k.c.f0.a: an Observable stand-in
// over a real io.reactivex.subjects.PublishSubject that also takes the events (onNext, onError,
// onComplete) the app pushes into it.
package k.c.f0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import k.c.l_2;

public final class a<T> extends l_2<T> implements Observer<T> {
    public final PublishSubject<T> subject;

    public a() {
        this(PublishSubject.<T>create());
    }

    private a(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
