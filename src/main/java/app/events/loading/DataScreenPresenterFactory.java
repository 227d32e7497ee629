/*
 * Overrides a() to return a new c.g.a.f_2 instance on each call.
 */
package app.events.loading;

import c.g.a.k_2;

public class DataScreenPresenterFactory extends k_2 {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new c.g.a.f_2();
    }
}
