/*
 * Error path shared by every PodcastPresenter request and the player status stream. It casts the
 * value to a Throwable, calls hideProgress on e, and passes the error to router with an
 * ErrorAlertListener over errorLogger.
 */
package app.feed.presenter;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class PodcastErrorConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    @Override
    public final void b(Object it) {
        PodcastPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) it;
        presenter.e.hideProgress();
        ErrorMessageMapper router = presenter.router;
        SystemMessenger errorLogger = presenter.errorLogger;
        router.handleError(throwable, new ErrorAlertListener(errorLogger));
    }

    public PodcastErrorConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
    }
}
