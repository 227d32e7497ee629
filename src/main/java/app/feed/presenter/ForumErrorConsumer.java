/*
 * Error path for ForumPresenter.changeForumType: casts the value to a Throwable and hides the
 * progress that changeForumType showed on e. It then hands the error to router with an
 * ErrorAlertListener over errorLogger.
 */
package app.feed.presenter;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ForumErrorConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    @Override
    public final void b(Object it) {
        ForumPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) it;
        presenter.e.hideProgress();
        ErrorMessageMapper router = presenter.router;
        SystemMessenger errorLogger = presenter.errorLogger;
        router.handleError(throwable, new ErrorAlertListener(errorLogger));
    }

    public ForumErrorConsumer(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
