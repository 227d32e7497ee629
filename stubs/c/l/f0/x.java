// Stand-in for the Facebook SDK's LoginResult (obfuscated c.l.f0.x).
package c.l.f0;

import java.util.Set;

public final class x {
    /** The access token. */
    public final c.l.a a;
    public final Set<String> recentlyGrantedPermissions;

    public x(c.l.a accessToken, Set<String> recentlyGrantedPermissions) {
        this.a = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
    }
}
