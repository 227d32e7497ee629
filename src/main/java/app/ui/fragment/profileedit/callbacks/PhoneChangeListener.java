package app.ui.fragment.profileedit.callbacks;

import app.profile.edit.EditProfilePresenter;

/**
 * Stores each new phone in the presenter's user (missing from the first commit; written like
 * NameChangeListener), so a typed phone is saved.
 */
public final class PhoneChangeListener implements c.f.a.c.a {
    public final EditProfilePresenter presenter;

    public PhoneChangeListener(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object obj) {
        this.presenter.user.setPhone((String) obj);
    }
}
