/*
 * Failure handler for the event fetch: it calls hideProgress on the presenter's e first, then
 * passes the Throwable to the error mapper with an AlertErrorCallback.
 */
package app.events.view;

import k.c.z.g_2;

public final class ErrorConsumer implements g_2 {
    public final UserEventsPresenter presenter;

    public ErrorConsumer(UserEventsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object error) {
        Throwable throwable = (Throwable) error;
        presenter.e.hideProgress();
        presenter.errorHandler.handleError(throwable, new AlertErrorCallback(presenter.messenger));
    }
}
