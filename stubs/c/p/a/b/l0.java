// Stand-in for ExoPlayer 2's SeekParameters (obfuscated c.p.a.b.l0): the stand-in player always
// seeks exactly, so they are only kept.
package c.p.a.b;

public final class l0 {
    /** CLOSEST_SYNC. */
    public static final l0 c_4 = new l0(Long.MAX_VALUE, Long.MAX_VALUE);
    /** DEFAULT (EXACT). */
    public static final l0 d = new l0(0, 0);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public l0(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0 && ((l0) other).toleranceBeforeUs == toleranceBeforeUs
                && ((l0) other).toleranceAfterUs == toleranceAfterUs;
    }

    @Override
    public int hashCode() {
        return (int) (31 * toleranceBeforeUs + toleranceAfterUs);
    }
}
