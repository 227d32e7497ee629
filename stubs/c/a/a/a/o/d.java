// Stand-in for the VK SDK's VKAuthResult (obfuscated c.a.a.a.o.d).
package c.a.a.a.o;

public final class d {
    /** The access token, or null. */
    public final a a;
    /** The status: 0 success. */
    public final int b;

    public d(a accessToken, int status, int mask) {
        this.a = accessToken;
        this.b = status;
    }
}
