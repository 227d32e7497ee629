/*
 * Copies a new email from the edit callback into the presenter's user, then redraws the profile
 * with the presenter's current isNewProfile flag and avatarUri.
 */
package app.ui.fragment.profileedit.callbacks;

import app.profile.edit.EditProfilePresenter;

public final class EmailChangeListener implements c.f.a.c.a {
    public final EditProfilePresenter presenter;

    public EmailChangeListener(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object obj) {
        // obj must be a String; the presenter's user object is changed in place before it is shown
        // again.
        String email = (String) obj;
        this.presenter.user.setEmail(email);
        this.presenter.getViewState().showUserData(this.presenter.user, this.presenter.isNewProfile, this.presenter.avatarUri);
    }
}
