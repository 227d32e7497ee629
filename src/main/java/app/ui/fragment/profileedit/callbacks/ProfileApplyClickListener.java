/*
 * Handles a click inside a dialog on the profile edit screen: it cancels the dialog, sets the
 * presenter's isNewProfile flag, and redraws the user data with that flag on and the current
 * avatar uri.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import app.profile.edit.EditProfilePresenter;
import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class ProfileApplyClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;
    public final c_2 dialog;

    public ProfileApplyClickListener(ProfileEditFragment fragment, c_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
        EditProfilePresenter presenter = this.fragment.presenter;
        presenter.isNewProfile = true;
        // The literal true here equals the value just stored in isNewProfile, so the view and the
        // presenter agree on the flag.
        presenter.getViewState().showUserData(presenter.user, true, presenter.avatarUri);
    }
}
