// Stand-in for the Crashlytics background worker (not served): runs each task at once.
package c.p.c.m.f.g;

import android.util.Log;

import java.util.concurrent.Callable;

public class f_2 {

    public void b(Callable<?> task) {
        try {
            task.call();
        } catch (Exception exception) {
            Log.w(c.p.c.m.f.b.a.TAG, "Crashlytics task failed", exception);
        }
    }
}
