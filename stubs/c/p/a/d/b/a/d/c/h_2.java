// Stand-in for Play services' sign-in intent helper (obfuscated c.p.a.d.b.a.d.c.h_2): builds the
// intent that opens the stand-in sign-in screen.
package c.p.a.d.b.a.d.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class h_2 {
    /** The sign-in logger. */
    public static final c.p.a.d.e.m.a a = new c.p.a.d.e.m.a("GoogleSignInCommon");

    private h_2() {
    }

    /** The sign-in intent for the given options. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        a.a("getSignInIntent()");
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, options.serverClientId);
        return intent;
    }
}
