/*
 * Passes an error to the presenter's error mapper together with NoOpMessageListener, so any
 * message the mapper reports is ignored.
 */
package app.presentation.subscription;

public final class ErrorConsumer implements k.c.z.g_2<Throwable> {
    public final ItemPresenter presenter;

    public ErrorConsumer(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void b(Throwable e) {
        presenter.errorHandler.handleError(e, NoOpMessageListener.INSTANCE);
    }
}
