// Stand-in for the Facebook SDK's AccessToken (obfuscated c.l.a): a token for a user with the
// permissions granted, and the current one.
package c.l;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class a {
    private static a current;

    /** The token string. */
    public final String f;
    public final String userId;
    public final Set<String> permissions;
    public final Date expires;

    public a(String token, String userId, Set<String> permissions, Date expires) {
        this.f = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new HashSet<>(permissions));
        this.expires = expires;
    }

    public static synchronized a getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(a token) {
        current = token;
    }

    /** isCurrentAccessTokenActive(): a current token that has not expired. */
    public static synchronized boolean c() {
        return current != null && (current.expires == null || current.expires.after(new Date()));
    }
}
