// Stand-in for Play services' GoogleSignInOptions: the scopes asked for and whether an id token
// for a server client id is wanted.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /** Scope "profile". */
    public static final String l = "profile";
    /** Scope "email". */
    public static final String m = "email";
    /** DEFAULT_SIGN_IN. */
    public static final GoogleSignInOptions q = new GoogleSignInOptions(Collections.singleton("openid"), false, null);

    public final Set<String> scopes;
    public final boolean idTokenRequested;
    public final String serverClientId;

    public GoogleSignInOptions(Set<String> scopes, boolean idTokenRequested, String serverClientId) {
        this.scopes = Collections.unmodifiableSet(new HashSet<>(scopes));
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }

    /** GoogleSignInOptions.Builder. */
    public static final class a {
        /** The scopes. */
        public final Set<String> a;
        /** requestIdToken was called. */
        public boolean d;
        /** The server client id. */
        public String e;

        public a(GoogleSignInOptions options) {
            this.a = new HashSet<>(options.scopes);
            this.d = options.idTokenRequested;
            this.e = options.serverClientId;
        }

        /** requestEmail(). */
        public a b() {
            a.add(m);
            return this;
        }

        /** build(). */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(a, d, e);
        }
    }
}
