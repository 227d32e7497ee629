// Stand-in for the VK SDK's VK object (obfuscated c.a.a.a.b): its config and api manager, set up
// by initialize(context).
package c.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class b {
    /** The config. */
    public static f_2 a;
    /** The api manager. */
    public static g_2 b;

    private b() {
    }

    /** initialize(context): reads the app id from the integer resource com_vk_sdk_AppId, 0 when absent. */
    public static synchronized void a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int appId = 0;
        int resourceId = app.getResources().getIdentifier("com_vk_sdk_AppId", "integer", app.getPackageName());
        if (resourceId != 0) {
            appId = app.getResources().getInteger(resourceId);
        }
        a = new f_2(app, appId);
        b = new g_2(a);
        SharedPreferences prefs = app.getSharedPreferences("com.vkontakte.android_pref_name", 0);
        String token = prefs.getString("access_token", null);
        if (token != null) {
            b.a(token, prefs.getString("secret", null));
        }
    }

    /** isLoggedIn(): the api manager holds an access token. */
    public static boolean b() {
        return b != null && b.accessToken != null;
    }
}
