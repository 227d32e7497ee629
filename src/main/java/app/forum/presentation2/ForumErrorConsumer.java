/*
 * Handles a failed forum message search for ForumPresenter. It hides progress, then passes the
 * Throwable to the presenter's ErrorMessageMapper together with a new ForumAlertCallback bound to
 * the presenter's SystemMessenger.
 */
package app.forum.presentation2;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ForumErrorConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    public ForumErrorConsumer(ForumPresenter forumPresenter) {
        this.presenter = forumPresenter;
    }

    @Override
    public final void b(Object object) {
        ForumPresenter forumPresenter = this.presenter;
        // The cast assumes this consumer only receives a Throwable.
        Throwable th = (Throwable) object;
        forumPresenter.e.hideProgress();
        ErrorMessageMapper errorMessageMapper = forumPresenter.errorHandler;
        SystemMessenger systemMessenger = forumPresenter.messageBus;
        ForumAlertCallback alertCallback = new ForumAlertCallback(systemMessenger);
        errorMessageMapper.handleError(th, alertCallback);
    }
}
