// Stand-in for RxJava 2's CompletableEmpty under its obfuscated name k.c.a0.e.a.b; a is its shared
// instance (Completable.complete()).
package k.c.a0.e.a;

import io.reactivex.Completable;

public final class b extends k.c.b {
    public static final b a = new b();

    private b() {
        super(Completable.complete());
    }
}
