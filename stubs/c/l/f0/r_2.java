// Stand-in for the Facebook SDK's LoginLogger (obfuscated c.l.f0.r_2).
package c.l.f0;

import android.os.Bundle;

public class r_2 {
    /** The app events logger. */
    public final c.l.b0.u_2 a = new c.l.b0.u_2();
    /** The version of the Facebook app, none here. */
    public final String c = null;
    public final String applicationId;

    public r_2(String applicationId) {
        this.applicationId = applicationId;
    }

    /** newAuthorizationLoggingBundle(authLoggerId). */
    public static Bundle b(String authLoggerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }
}
