// Stand-in for Firebase Auth's AuthCredential (not served): what a user signs in with.
package c.p.c.k;

public abstract class a {

    /**
     * The provider ("google.com", "phone").
     */
    public abstract String getProvider();

    /**
     * Who the credential names: the Google id token or the phone number.
     */
    public abstract String getSubject();

    /**
     * Throws when the credential cannot sign in.
     */
    public void check() throws com.google.firebase.FirebaseException {
    }
}
