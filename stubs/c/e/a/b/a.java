// Stand-in for Play Billing's BillingHelper (obfuscated c.e.a.b.a): reads the billing service's
// answer bundles.
package c.e.a.b;

import android.os.Bundle;
import android.util.Log;

public final class a {
    /** The number of cores, for the executor. */
    public static final int a = Runtime.getRuntime().availableProcessors();

    private a() {
    }

    /** getResponseCodeFromBundle(bundle, tag): 6 (error) when absent. */
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) (long) (Long) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** getDebugMessageFromBundle(bundle, tag). */
    public static String c(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
