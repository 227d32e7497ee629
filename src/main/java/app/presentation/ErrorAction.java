/*
 * Hands a received Throwable, with a new BarErrorHandler built on the presenter's messenger, to
 * the presenter's ErrorMessageMapper; any other value type throws ClassCastException.
 */
package app.presentation;

import k.c.z.g_2;

public final class ErrorAction implements g_2 {
    
    public final PurchasePresenter presenter;
    
    public ErrorAction(final PurchasePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void b(Object throwable) {
        presenter.errorHandler.handleError((Throwable) throwable, new BarErrorHandler(presenter.messenger));
    }
}
