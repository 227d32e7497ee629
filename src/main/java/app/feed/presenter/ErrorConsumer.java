/*
 * Handles a failed CoursesPresenter load by casting the received value to a Throwable and calling
 * hideProgress on the presenter's e. It then passes the error to errorHandler with an
 * ErrorAlertListener built around messenger.
 */
package app.feed.presenter;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ErrorConsumer implements k.c.z.g_2 {
    public final CoursesPresenter presenter;

    @Override
    public final void b(Object it) {
        CoursesPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) it;
        presenter.e.hideProgress();
        ErrorMessageMapper router = presenter.errorHandler;
        SystemMessenger errorLogger = presenter.messenger;
        router.handleError(throwable, new ErrorAlertListener(errorLogger));
    }

    public ErrorConsumer(CoursesPresenter presenter) {
        this.presenter = presenter;
    }
}
