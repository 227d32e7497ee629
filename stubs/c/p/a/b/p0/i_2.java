// Stand-in for ExoPlayer 2's AudioAttributes (obfuscated c.p.a.b.p0.i_2).
package c.p.a.b.p0;

public final class i_2 {
    /** DEFAULT: music content, no flags, media usage. */
    public static final i_2 DEFAULT = new i_2(2, 0, 1, null);

    /** contentType. */
    public final int a;
    /** flags. */
    public final int b;
    /** usage. */
    public final int c;

    public i_2(int contentType, int flags, int usage, Object platformAttributes) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 that = (i_2) other;
        return a == that.a && b == that.b && c == that.c;
    }

    @Override
    public int hashCode() {
        return (31 * a + b) * 31 + c;
    }
}
