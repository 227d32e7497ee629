/*
 * Overrides a() to supply a new UserEventsViewImpl on each call.
 */
package app.events.view;

import c.g.a.k_2;

public class UserEventsPresenterFactory extends k_2 {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new UserEventsViewImpl();
    }
}
