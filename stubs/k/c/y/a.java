// Stand-in for RxJava 2's CompositeDisposable under its obfuscated name k.c.y.a: wraps a real
// io.reactivex.disposables.CompositeDisposable (c = add, d = clear).
package k.c.y;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a implements b {
    public final CompositeDisposable real = new CompositeDisposable();

    /** add */
    public boolean c(Disposable disposable) {
        return real.add(disposable);
    }

    /** clear */
    public void d() {
        real.clear();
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
