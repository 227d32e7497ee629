/*
 * Handles the user loaded after verification. It sends a ReloadCommand into the presenter's screen
 * stream, then picks a route from the user's profile fields.
 */
package app.login.contract;

import android.text.TextUtils;

import app.navigation.screen.ForcedModeScreen;
import app.navigation.screen.PushActionScreen;
import app.core.prefs.Screen;
import app.forum.command.ReloadCommand;
import io.reactivex.functions.Consumer;

import ru.dorvelin.domain.model.User;

public final class UserSaveConsumer implements Consumer {
    public final VerificationPresenter presenter;

    public UserSaveConsumer(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        VerificationPresenter verificationPresenter = this.presenter;
        User user = (User) obj;
        // The reload is sent first and for every user, whichever branch is taken below.
        verificationPresenter.resourceProvider.screens.accept(new ReloadCommand());
        // The profile counts as complete only when name, surname, phone and e-mail are all filled in
        boolean profileComplete = !TextUtils.isEmpty(user.getName()) && !TextUtils.isEmpty(user.getSurname()) && !TextUtils.isEmpty(user.getPhone()) && !TextUtils.isEmpty(user.getEmail());
        // TextUtils.isEmpty is true for null as well as for zero-length text, so a null field also
        // counts as missing. For example, a user whose phone is empty fails this check.
        if (profileComplete) {
            verificationPresenter.router.appRouter.d(new PushActionScreen());
            return;
        }
        // An incomplete profile routes with an array of two screens, PushActionScreen followed by
        // ForcedModeScreen(true).
        verificationPresenter.router.appRouter.c(new Screen[]{new PushActionScreen(), new ForcedModeScreen(true)});
    }
}
