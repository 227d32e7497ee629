/*
 * Each call to a() builds a fresh EditProfileViewState for the edit-profile screen.
 */
package app.profile.edit;

import c.g.a.k_2;

public class EditPresenterFactory extends k_2 {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new EditProfileViewState();
    }
}
