/*
 * Each call to a() builds a fresh ViewProfileViewState for the view-profile screen.
 */
package app.profile.view;

import c.g.a.k_2;

public class ViewPresenterFactory extends k_2 {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new ViewProfileViewState();
    }
}
