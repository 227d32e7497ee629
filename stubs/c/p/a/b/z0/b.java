// Stand-in for ExoPlayer 2's Assertions (obfuscated c.p.a.b.z0.b).
package c.p.a.b.z0;

public final class b {
    private b() {
    }

    /** checkState(expression). */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkArgument(expression, message). */
    public static void c(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
