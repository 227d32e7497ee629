/*
 * Applies the loaded user to the edit-profile presenter. It sends a ReloadCommand, stores the user
 * and blanks an age of "0". It then hides progress, configures the editor and shows the data, in
 * that order.
 */
package app.profile.edit;

import ru.dorvelin.domain.model.User;

import app.core.event.ScreenStream;
import app.forum.command.ReloadCommand;

public final class SaveUserConsumer implements k.c.z.g_2 {
    public final EditProfilePresenter editProfilePresenter;

    public SaveUserConsumer(EditProfilePresenter presenter) {
        editProfilePresenter = presenter;
    }

    @Override
    public final void b(Object o) {
        EditProfilePresenter presenter = editProfilePresenter;
        User user = (User) o;
        ScreenStream eventBus = presenter.eventBus;
        ReloadCommand command = new ReloadCommand();
        eventBus.screens.b(command);
        // Stored before the age check. Both names refer to one object, so an age of "0" also
        // becomes empty in presenter.user.
        presenter.user = user;
        // an age of "0" is shown as an empty field
        if ("0".equals(user.getAge())) {
            user.setAge("");
        }
        presenter.getViewState().hideProgress();
        presenter.getViewState().configureEditor(user);
        presenter.getViewState().showUserData(user, presenter.isNewProfile, presenter.avatarUri);
    }
}
