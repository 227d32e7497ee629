/*
 * Returns a new ItemViewState from a(), cast through the raw type to fit the return type.
 */
package app.presentation.subscription;

import c.g.a.k_2;

public class ItemPresenterFactory extends k_2 {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return (c.g.a.m.a<? extends c.g.a.g_2>) (c.g.a.m.a) new ItemViewState();
    }
}
