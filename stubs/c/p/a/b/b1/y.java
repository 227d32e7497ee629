// Stand-in for ExoPlayer 2's Util (obfuscated c.p.a.b.b1.y).
package c.p.a.b.b1;

public final class y {
    private y() {
    }

    /** areEqual(a, b): equal, or both null. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
