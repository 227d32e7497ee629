/*
 * Handles a failed request in the subscriptions screen: it hides the presenter's progress
 * indicator, then passes the Throwable to the presenter's ErrorMessageMapper with a callback that
 * posts the resulting text through the presenter's messenger.
 */
package app.subscriptions;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ErrorConsumer
        implements k.c.z.Consumer {
    public final SubscriptionsPresenter presenter;

    public ErrorConsumer(SubscriptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        SubscriptionsPresenter presenter = this.presenter;
        Throwable th = (Throwable) obj;
        // Progress is hidden before mapping, so the indicator stops even if handleError or the
        // messenger throws.
        presenter.view.hideProgress();
        ErrorMessageMapper errorHandler = presenter.errorHandler;
        SystemMessenger messenger = presenter.messenger;
        errorHandler.handleError(th, new ErrorMessageCallback(messenger));
    }
}
