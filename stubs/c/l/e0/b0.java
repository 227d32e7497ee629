// Stand-in for the Facebook SDK's Validate (obfuscated c.l.e0.b0).
package c.l.e0;

public final class b0 {
    private b0() {
    }

    /** notNull(value, name). */
    public static void c(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /** sdkInitialized(). */
    public static void e() {
        if (!c.l.i_2.b()) {
            throw new com.facebook.FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
