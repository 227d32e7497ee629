// Stand-in for Firebase Auth's GetTokenResult (not served): a is the id token.
package c.p.c.k;

public class f_2 {

    public final String a;

    public f_2(String token) {
        this.a = token;
    }
}
