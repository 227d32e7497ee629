/*
 * Copies a new surname from the edit callback into the presenter's user, then redraws the profile
 * with the presenter's current isNewProfile flag and avatarUri.
 */
package app.ui.fragment.profileedit.callbacks;

import app.profile.edit.EditProfilePresenter;

public final class SurnameChangeListener implements c.f.a.c.a {
    public final EditProfilePresenter presenter;

    public SurnameChangeListener(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object obj) {
        // obj must be a String; the presenter's user object is changed in place before it is shown
        // again.
        String surname = (String) obj;
        this.presenter.user.setSurname(surname);
        this.presenter.getViewState().showUserData(this.presenter.user, this.presenter.isNewProfile, this.presenter.avatarUri);
    }
}
