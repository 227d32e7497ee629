/*
 * Takes an age string from a callback and stores it on the presenter's user. It then re-renders by
 * passing that user, the isNewProfile flag and avatarUri to showUserData on presenter.e.
 */
package app.ui.fragment.profileedit.callbacks;

import app.profile.edit.EditProfilePresenter;

public final class AgeInputListener implements c.f.a.c.a {
    public final EditProfilePresenter presenter;

    @Override
    public final void b(Object obj) {
        EditProfilePresenter presenter = this.presenter;
        // The cast throws ClassCastException if the callback delivers anything other than a
        // String.
        String age = (String) obj;
        presenter.user.setAge(age);
        presenter.e.showUserData(presenter.user, presenter.isNewProfile, presenter.avatarUri);
    }

    public AgeInputListener(EditProfilePresenter editProfilePresenter) {
        this.presenter = editProfilePresenter;
    }
}
