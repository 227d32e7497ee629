// Stand-in for RxJava 2's Disposable under its obfuscated name k.c.y.b; the app calls it by the
// real member names (dispose, isDisposed).
package k.c.y;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {
}
