// Stand-in for the VK SDK's VKApiConfig (obfuscated c.a.a.a.f_2).
package c.a.a.a;

import android.content.Context;

public final class f_2 {
    /** The application context. */
    public final Context a_4;
    public final int appId;

    public f_2(Context context, int appId) {
        this.a_4 = context;
        this.appId = appId;
    }
}
