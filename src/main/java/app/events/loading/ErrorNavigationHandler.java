/*
 * Error callback for loadData that ignores the message text and always sends the app router to
 * ListScreen, so a failed token check still moves the user on.
 */
package app.events.loading;

import app.navigation.screen.ListScreen;
import app.core.mvp.ErrorMessageMapper;

public final class ErrorNavigationHandler implements ErrorMessageMapper.ErrorCallback {
    public final DataLoadPresenter presenter;

    public ErrorNavigationHandler(DataLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        presenter.router.appRouter.d(new ListScreen());
    }
}
