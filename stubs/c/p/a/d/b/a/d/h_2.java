// Stand-in for the switch table of Play services' GoogleSignInClient (obfuscated
// c.p.a.d.b.a.d.h_2): maps the client's mode to the case the caller switches on.
package c.p.a.d.b.a.d;

public final class h_2 {
    /** 1 fallback intent, 2 plain intent, 3 no implementation. */
    public static final int[] a_4 = {1, 2, 3};

    private h_2() {
    }
}
