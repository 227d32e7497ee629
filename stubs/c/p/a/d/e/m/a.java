// Stand-in for Play services' Logger (obfuscated c.p.a.d.e.m.a): a tagged debug log.
package c.p.a.d.e.m;

import android.util.Log;

public class a {
    public final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    /** d(message). */
    public void a(String message) {
        Log.d(tag, message);
    }
}
