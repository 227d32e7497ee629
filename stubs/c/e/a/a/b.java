// Stand-in for Play Billing's BillingResult (obfuscated c.e.a.a.b) and its Builder (b.b_2).
package c.e.a.a;

public final class b {
    /** The response code: 0 OK, 1 user canceled, 3 billing unavailable, 8 item not owned ... */
    public int a;
    /** The debug message. */
    public String b;

    /** newBuilder(). */
    public static b_2 a() {
        return new b_2();
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + a + ", debugMessage=" + b + "}";
    }

    /** BillingResult.Builder. */
    public static final class b_2 {
        /** The response code. */
        public int a;
        /** The debug message. */
        public String b;

        /** build(). */
        public c.e.a.a.b a() {
            c.e.a.a.b result = new c.e.a.a.b();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
