// Stand-in for the Facebook SDK's FacebookSdk (obfuscated c.l.i_2): the application context and
// app id, set by FacebookInitProvider at start-up (or sdkInitialize).
package c.l;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashSet;

public final class i_2 {
    /** The logging behaviors enabled. */
    public static final HashSet<r_2> a_4 = new HashSet<>();
    /** The application id, from the manifest's com.facebook.sdk.ApplicationId, if any. */
    public static volatile String c_4;
    /** The application context. */
    public static volatile Context i;
    private static volatile boolean autoLogAppEventsEnabled = true;

    private i_2() {
    }

    /** sdkInitialize(context). */
    public static synchronized void sdkInitialize(Context context) {
        // Once per application (each test here starts a new one in the same class loader).
        if (i != null && i == context.getApplicationContext()) {
            return;
        }
        i = context.getApplicationContext();
        try {
            ApplicationInfo info = i.getPackageManager().getApplicationInfo(i.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object appId = metaData.get("com.facebook.sdk.ApplicationId");
                if (appId != null && c_4 == null) {
                    c_4 = String.valueOf(appId);
                }
                autoLogAppEventsEnabled = metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: defaults stay
        }
    }

    /** isInitialized(). */
    public static boolean b() {
        return i != null;
    }

    /** getAutoLogAppEventsEnabled(). */
    public static boolean a() {
        return autoLogAppEventsEnabled;
    }
}
