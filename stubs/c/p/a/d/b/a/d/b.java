// Stand-in for Play services' GoogleSignInResult (obfuscated c.p.a.d.b.a.d.b).
package c.p.a.d.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b {
    /** The status. */
    public final Status b;
    /** The account, or null. */
    public final GoogleSignInAccount c;

    public b(GoogleSignInAccount account, Status status) {
        this.c = account;
        this.b = status;
    }
}
