// Stand-in for Play Billing's ConsumeParams (obfuscated c.e.a.a.c_2).
package c.e.a.a;

public final class c_2 {
    /** The purchase token. */
    public String a;
    /** The developer payload. */
    public String b;

    public c_2(Object unused) {
    }
}
