// Stand-in for Firebase Auth's GoogleAuthCredential (not served): a Google id or access token.
package c.p.c.k;

public class h_2 extends a {

    public final String idToken;
    public final String accessToken;

    public h_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    @Override
    public String getSubject() {
        // The stand-in sign-in screen's id token names the account: "google-id-token.<account>.<...>".
        if (idToken != null && idToken.startsWith("google-id-token.")) {
            return idToken.split("\\.")[1];
        }
        return idToken != null ? idToken : accessToken;
    }

    @Override
    public void check() throws com.google.firebase.FirebaseException {
        if (getSubject() == null || getSubject().isEmpty()) {
            throw new com.google.firebase.FirebaseException("Google credential has no token.");
        }
    }
}
