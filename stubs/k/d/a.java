// Stand-in for Realm's BaseRealm (not served): what every realm instance has. The data live in
// memory in one store shared by all instances.
package k.d;

import android.content.Context;

public abstract class a {

    /**
     * The application context, set by Realm.init.
     */
    public static Context i;

    /**
     * The lock of the in-memory store.
     */
    public static final Object store = new Object();

    public final s_2 f;
    public final b0 k_3 = new b0();
    public boolean closed;

    public a(s_2 configuration) {
        this.f = configuration;
    }

    /**
     * Checks that the instance is still open.
     */
    public void l() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void close() {
        closed = true;
    }
}
