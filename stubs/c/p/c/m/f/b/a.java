// Stand-in for the Crashlytics logger (not served).
package c.p.c.m.f.b;

import android.util.Log;

public class a {

    public static final String TAG = "FirebaseCrashlytics";

    /**
     * Whether messages of the level are logged.
     */
    public static boolean a(int level) {
        return Log.isLoggable(TAG, level);
    }

    /**
     * Logs a warning.
     */
    public static void c(String message) {
        Log.w(TAG, message);
    }
}
