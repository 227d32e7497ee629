// Stand-in for RxJava 2's CompletableFromAction under its obfuscated name k.c.a0.e.a.c_2
// (Completable.fromAction).
package k.c.a0.e.a;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class c_2 extends k.c.b {
    public c_2(Action action) {
        super(Completable.fromAction(action));
    }
}
