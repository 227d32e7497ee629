/*
 * On a click it cancels the dialog and asks the ViewProfilePresenter's profileDataSource to
 * unregister a FirebaseToken built from the token stored in settings. The request is chained with
 * the main scheduler and with the app.profile.view NavigateBackAction and LoadErrorConsumer, both
 * built on the same presenter. The resulting object is passed to addDisposable, so the presenter
 * holds it.
 */
package app.ui.fragment.settings.callbacks;

import android.view.View;

import app.profile.view.LoadErrorConsumer;
import app.profile.view.NavigateBackAction;
import app.profile.view.ViewProfilePresenter;
import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.settings.SettingsFragment;
import ru.dorvelin.domain.model.FirebaseToken;

public final class LogoutClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final c_2 dialog;

    public LogoutClickListener(SettingsFragment fragment, c_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is cancelled before the request is built, so it closes whatever the request's
        // outcome.
        this.dialog.cancel();
        ViewProfilePresenter presenter = this.fragment.presenter;
        // Sends the stored Firebase token, then navigates on success or reports the error
        presenter.addDisposable(presenter.profileDataSource.unregister(FirebaseToken.builder()
                        .firebaseToken(presenter.settings.getFirebaseToken().get())
                        .build())
                .d(presenter.schedulers.getMainScheduler())
                .f(new NavigateBackAction(presenter), new LoadErrorConsumer(presenter)));
    }
}
