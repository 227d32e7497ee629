// Stand-in for the Crashlytics task that keeps the user id (not served): logs it.
package c.p.c.m.f.g;

import android.util.Log;

import java.util.concurrent.Callable;

public class u_2 implements Callable<Void> {

    public final r_2 controller;
    public final s0 metadata;

    public u_2(r_2 controller, s0 metadata) {
        this.controller = controller;
        this.metadata = metadata;
    }

    @Override
    public Void call() {
        Log.d(c.p.c.m.f.b.a.TAG, "User id: " + metadata.a);
        return null;
    }
}
