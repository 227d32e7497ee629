package c.g.a;

import c.g.a.m.MvpViewState;

/**
 * Stands in for Moxy's ViewStateProvider under its own name; the same provider as k_2.
 */
public abstract class ViewStateProvider extends k_2 {

    public abstract MvpViewState<? extends MvpView> getViewState();

    @Override
    public c.g.a.m.a<? extends g_2> a() {
        return getViewState();
    }
}
