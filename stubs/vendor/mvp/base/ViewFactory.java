package vendor.mvp.base;

import c.g.a.g_2;
import c.g.a.k_2;

/**
 * Stands in for Moxy's ViewStateProvider under the name vendor.mvp.base; the same provider as
 * c.g.a.k_2.
 */
public abstract class ViewFactory extends k_2 {

    /** getViewState: any view state (ViewCommandPresenter or c.g.a.m.a). */
    public abstract c.g.a.m.a<? extends g_2> createPresenter();

    @Override
    public c.g.a.m.a<? extends g_2> a() {
        return createPresenter();
    }
}
