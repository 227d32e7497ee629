// The app's merged static helpers under this name (R8 put them here): a formatted null check,
// an empty-string test and a check that an activity can still show something.
package c.v.a;

import android.app.Activity;

public final class a {

    private a() {
    }

    /** Returns reference; a null one throws NullPointerException with the formatted message. */
    public static <T> T b(T reference, String messageTemplate, Object messageArg) {
        if (reference == null) {
            Object arg = messageArg instanceof Class ? ((Class<?>) messageArg).getCanonicalName() : messageArg;
            throw new NullPointerException(String.format(messageTemplate, arg));
        }
        return reference;
    }

    /** True for null or "". */
    public static boolean n(String text) {
        return text == null || text.length() == 0;
    }

    /** True while the activity exists and is neither finishing nor destroyed. */
    public static boolean m(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
