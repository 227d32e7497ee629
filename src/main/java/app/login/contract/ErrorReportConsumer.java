/*
 * Failure handler for the verification presenter. It hides the view's progress, then passes the
 * Throwable to the error mapper with an ErrorMessageListener. As a result, the mapped text
 * surfaces as a bar message through the presenter's messenger.
 */
package app.login.contract;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import io.reactivex.functions.Consumer;

public final class ErrorReportConsumer implements Consumer {
    public final VerificationPresenter presenter;

    public ErrorReportConsumer(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        VerificationPresenter verificationPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        // The progress is hidden before the error is mapped.
        verificationPresenter.view.hideProgress();
        ErrorMessageMapper errorMessageMapper = verificationPresenter.errorHandler;
        // The listener is bound to this messenger at the moment of failure, not to any stored
        // callback.
        SystemMessenger systemMessenger = verificationPresenter.messenger;
        errorMessageMapper.handleError(th, new ErrorMessageListener(systemMessenger));
    }
}
