package vendor.mvp.base;

import c.g.a.g_2;

/**
 * Stands in for Moxy's MvpPresenter under the name vendor.mvp.base: the base of c.g.a.d, which
 * sets view to the presenter's view state.
 */
public abstract class MvpPresenter<View extends g_2> {

    /** The view state, seen as the view. */
    public View view;
}
