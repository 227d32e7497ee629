package c.g.a;

/**
 * Stands in for Moxy's ViewStateProvider: makes a new view state for one presenter class.
 */
public abstract class k_2 {

    /** getViewState */
    public abstract c.g.a.m.a<? extends g_2> a();
}
