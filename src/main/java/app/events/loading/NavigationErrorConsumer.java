/*
 * Forwards a loadData failure, cast to Throwable, to the presenter's ErrorMessageMapper with an
 * ErrorNavigationHandler, so the mapped error ends in navigation to ListScreen.
 */
package app.events.loading;

import k.c.z.g_2;

public final class NavigationErrorConsumer implements g_2 {
    public final DataLoadPresenter presenter;

    public NavigationErrorConsumer(DataLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object error) {
        Throwable throwable = (Throwable) error;
        presenter.errorHandler.handleError(throwable, new ErrorNavigationHandler(presenter));
    }
}
