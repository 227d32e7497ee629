// Stand-in for the Facebook SDK's LoginManager (obfuscated c.l.f0.v): turns the login screen's
// answer into the current access token and profile, and tells the callback.
package c.l.f0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class v {
    private static v instance;

    /** getInstance(). */
    public static synchronized v a() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    /** isPublishPermission(permission). */
    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || "ads_management".equals(permission) || "create_event".equals(permission) || "rsvp_event".equals(permission));
    }

    /** logCompleteLogin(context, code, loggingExtras, exception, wasLoginActivityTried, request). */
    public void c(Context context, p_2.e.b result, Map<String, String> loggingExtras, Exception exception, boolean wasLoginActivityTried,
            p_2.d request) {
        // Only writes a debug line, while the SDK's version also records the outcome, extras and
        // request through the login logger.
        Log.d("LoginManager", "login " + result + (exception != null ? ": " + exception.getMessage() : ""));
    }

    /** onActivityResult(resultCode, data, callback): true, the result was the login's. */
    public boolean onActivityResult(int resultCode, Intent data, c.l.g_2<x> callback) {
        // The SDK reads a parcelled LoginClient.Result from the intent; this stub takes the token,
        // permissions, expiry, user and error from separate extras instead.
        String token = data != null ? data.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN) : null;
        if (resultCode == Activity.RESULT_OK && token != null) {
            List<String> granted = data.getStringArrayListExtra(FacebookActivity.EXTRA_GRANTED_PERMISSIONS);
            Set<String> permissions = Collections.unmodifiableSet(new HashSet<>(granted != null ? granted : new ArrayList<String>()));
            long expiresAt = data.getLongExtra(FacebookActivity.EXTRA_EXPIRES_AT, 0L);
            String userId = data.getStringExtra(FacebookActivity.EXTRA_USER_ID);
            c.l.a accessToken = new c.l.a(token, userId, permissions, expiresAt > 0 ? new Date(expiresAt) : null);
            c.l.a.setCurrentAccessToken(accessToken);
            c.l.s_2.setCurrentProfile(new c.l.s_2(userId, data.getStringExtra(FacebookActivity.EXTRA_USER_NAME)));
            if (callback != null) {
                callback.onSuccess(new x(accessToken, permissions));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) {
                callback.onCancel();
            }
        } else if (callback != null) {
            String message = data != null ? data.getStringExtra(FacebookActivity.EXTRA_ERROR) : null;
            callback.onError(new FacebookException(message != null ? message : "Unexpected call to LoginManager.onActivityResult"));
        }
        return true;
    }
}
