// Stand-in for Gandalf's logger (not served): a is the log level, 0 = silent.
package k.a.a.a.g;

import android.util.Log;

public class a {

    public static int a;

    public static void a(String message, Throwable throwable) {
        if (a > 0) {
            Log.w("Gandalf", message, throwable);
        }
    }
}
