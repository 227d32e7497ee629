// Part of the RxJava 2 stand-in: presents a real io.reactivex Disposable (a subscription made by the
// stand-in Single, Completable and Observable) as the obfuscated Disposable k.c.y.b.
package k.c.y;

import io.reactivex.disposables.Disposable;

public final class DisposableWrapper implements b {
    public final Disposable real;

    public DisposableWrapper(Disposable real) {
        this.real = real;
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
