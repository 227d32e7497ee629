package c.g.a.m;

import c.g.a.g_2;

/**
 * Stands in for Moxy's ViewCommand (obfuscated name): one recorded call on the view, with its tag
 * and the strategy class that decides how long it stays in the view state.
 */
public abstract class b<View extends g_2> {

    /** The tag. */
    public final String a;
    public final Class<? extends c.g.a.m.d.d> strategyType;

    public b(String tag, Class<? extends c.g.a.m.d.d> strategyType) {
        this.a = tag;
        this.strategyType = strategyType;
    }

    /** apply: makes the call on the given view. */
    public abstract void a(View view);
}
