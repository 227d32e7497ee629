/*
 * Applies a loaded user to the view-profile screen. It sends a ReloadCommand through the
 * presenter's eventBus screens field, hides the progress shown at construction, then passes the
 * user to populateData. The user is not stored on the presenter.
 */
package app.profile.view;

import ru.dorvelin.domain.model.User;

import app.core.event.ScreenStream;
import app.forum.command.ReloadCommand;

public final class ProfileLoadedConsumer implements k.c.z.g_2 {
    public final ViewProfilePresenter viewProfilePresenter;

    public ProfileLoadedConsumer(ViewProfilePresenter presenter) {
        viewProfilePresenter = presenter;
    }

    @Override
    public final void b(Object o) {
        ViewProfilePresenter presenter = viewProfilePresenter;
        User user = (User) o;
        ScreenStream eventBus = presenter.eventBus;
        ReloadCommand command = new ReloadCommand();
        eventBus.screens.b(command);
        presenter.getViewState().hideProgress();
        presenter.getViewState().populateData(user);
    }
}
