/*
 * Handles a failure from refresh by casting it to Throwable and passing it to the presenter's
 * ErrorMessageMapper together with a ReloadErrorHandler.
 */
package app.events.loading;

import k.c.z.g_2;

public final class DataErrorConsumer implements g_2 {
    public final DataLoadPresenter presenter;

    public DataErrorConsumer(DataLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object error) {
        Throwable throwable = (Throwable) error;
        presenter.errorHandler.handleError(throwable, new ReloadErrorHandler(presenter));
    }
}
