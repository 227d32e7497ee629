// Stand-in for Play services' GoogleSignInClient (obfuscated c.p.a.d.b.a.d.a): holds the options
// the sign-in intent is built from. There is no Play services here; the stand-in sign-in screen
// answers.
package c.p.a.d.b.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import c.p.a.d.l.g_2;

public class a {
    /** The context. */
    public final Context a_4;
    /** The options. */
    public final Object c_4;

    public a(Activity activity, GoogleSignInOptions options) {
        this.a_4 = activity;
        this.c_4 = options;
    }

    /** signOut(): nothing is kept between sign-ins, so it completes at once. */
    public g_2<Void> c() {
        return c.p.a.d.c.a.z(null);
    }

    /** Which sign-in intent to build, one-based into h_2.a_4: 2 is the plain intent. */
    public int d() {
        return 2;
    }
}
