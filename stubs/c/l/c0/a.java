// Stand-in for the Facebook SDK's login logger lookup (obfuscated c.l.c0.a).
package c.l.c0;

import android.content.Context;

public final class a {
    private static c.l.f0.r_2 logger;

    private a() {
    }

    /** The login logger for the context, or null without one. */
    public static synchronized c.l.f0.r_2 a(Context context) {
        if (context == null) {
            return null;
        }
        if (logger == null) {
            logger = new c.l.f0.r_2(c.l.i_2.c_4);
        }
        return logger;
    }
}
