/*
 * Handles a failed user load on the edit-profile screen. It casts the input to Throwable and hides
 * the presenter's progress. It then passes the error to errorHandler with a new
 * AlertMessageCallback on the presenter's messenger for the resulting text.
 */
package app.profile.edit;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class LoadErrorConsumer implements k.c.z.g_2 {
    public final EditProfilePresenter editProfilePresenter;

    public LoadErrorConsumer(EditProfilePresenter presenter) {
        editProfilePresenter = presenter;
    }

    @Override
    public final void b(Object o) {
        EditProfilePresenter presenter = editProfilePresenter;
        Throwable th = (Throwable) o;
        presenter.getViewState().hideProgress();
        ErrorMessageMapper errorHandler = presenter.errorHandler;
        SystemMessenger messenger = presenter.messenger;
        errorHandler.handleError(th, new AlertMessageCallback(messenger));
    }
}
