/*
 * Finishes a successful profile save. It hides progress, then sends a UserCommand carrying the
 * saved user and after it a ReloadCommand through the presenter's eventBus screens field. It then
 * shows the changes_saved string as an alert and finally calls b() on the router.
 */
package app.profile.edit;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.User;

import app.core.event.ScreenStream;
import app.forum.command.ReloadCommand;
import app.forum.command.UserCommand;

public final class SaveSuccessConsumer implements k.c.z.g_2 {
    public final EditProfilePresenter editProfilePresenter;

    public SaveSuccessConsumer(EditProfilePresenter presenter) {
        editProfilePresenter = presenter;
    }

    @Override
    public final void b(Object o) {
        EditProfilePresenter presenter = editProfilePresenter;
        // Any input other than a User throws ClassCastException before progress is hidden.
        User user = (User) o;
        presenter.getViewState().hideProgress();
        ScreenStream userBus = presenter.eventBus;
        UserCommand userCommand = new UserCommand(user);
        userBus.screens.b(userCommand);
        ScreenStream reloadBus = presenter.eventBus;
        ReloadCommand reloadCommand = new ReloadCommand();
        reloadBus.screens.b(reloadCommand);
        presenter.messenger.showAlert(presenter.resources.getString(R.string.changes_saved));
        presenter.router.b();
    }
}
