// Stand-in for the Crashlytics task that keeps the custom keys (not served): logs them.
package c.p.c.m.f.g;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Callable;

public class v implements Callable<Void> {

    public final r_2 controller;
    public final Map<String, String> keys;

    public v(r_2 controller, Map<String, String> keys) {
        this.controller = controller;
        this.keys = keys;
    }

    @Override
    public Void call() {
        Log.d(c.p.c.m.f.b.a.TAG, "Keys: " + keys);
        return null;
    }
}
