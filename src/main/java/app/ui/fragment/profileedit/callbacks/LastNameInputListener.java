/*
 * Takes a last-name string from a callback and writes it onto the presenter's user. It then
 * refreshes the display by passing that user, isNewProfile and avatarUri to showUserData on
 * presenter.e.
 */
package app.ui.fragment.profileedit.callbacks;

import app.profile.edit.EditProfilePresenter;

public final class LastNameInputListener implements c.f.a.c.a {
    public final EditProfilePresenter presenter;

    @Override
    public final void b(Object obj) {
        EditProfilePresenter presenter = this.presenter;
        String lastName = (String) obj;
        presenter.user.setLastName(lastName);
        // Re-renders on every keystroke-level callback, so the display always shows the newly set
        // value.
        presenter.e.showUserData(presenter.user, presenter.isNewProfile, presenter.avatarUri);
    }

    public LastNameInputListener(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }
}
