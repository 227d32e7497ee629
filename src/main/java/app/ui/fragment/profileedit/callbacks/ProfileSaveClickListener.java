/*
 * On a click it cancels the dialog and asks the presenter's profileDataSource to unregister a
 * FirebaseToken built from the token stored in settings. The request is chained with the main
 * scheduler and with a NavigateBackAction and a LoadErrorConsumer, both built on the same
 * presenter. The resulting object is passed to addDisposable, so the presenter holds it.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import app.profile.edit.EditProfilePresenter;
import app.profile.edit.LoadErrorConsumer;
import app.profile.edit.NavigateBackAction;
import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;
import ru.dorvelin.domain.model.FirebaseToken;

public final class ProfileSaveClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;
    public final c_2 dialog;

    public ProfileSaveClickListener(ProfileEditFragment fragment, c_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is cancelled before the request is built, so it closes whatever the request's
        // outcome.
        this.dialog.cancel();
        EditProfilePresenter presenter = this.fragment.presenter;
        // Sends the stored Firebase token, then navigates on success or reports the error
        presenter.addDisposable(presenter.profileDataSource.unregister(FirebaseToken.builder()
                        .firebaseToken(presenter.settings.getFirebaseToken().get())
                        .build())
                .d(presenter.schedulers.getMainScheduler())
                .f(new NavigateBackAction(presenter), new LoadErrorConsumer(presenter)));
    }
}
