/*
 * Error subscriber for the verification presenter. It casts the value to Throwable and passes it
 * to the error mapper with an ErrorContinueListener, so a handled error ends in navigation instead
 * of a message.
 */
package app.login.contract;

import io.reactivex.functions.Consumer;

public final class ErrorHandlerConsumer implements Consumer {
    public final VerificationPresenter presenter;

    public ErrorHandlerConsumer(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        VerificationPresenter verificationPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        verificationPresenter.errorHandler.handleError(th, new ErrorContinueListener(verificationPresenter));
    }
}
