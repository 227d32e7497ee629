/*
 * Shows an error text as an alert: it hides the keyboard and the progress view, then passes an
 * ALERT SystemMessage to the presenter's messenger.
 */
package app.login.domain;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.login.contract.VerificationPresenter;

public final class LoginErrorAlertObserver implements c.f.a.c.a {
    public final VerificationPresenter presenter;

    public LoginErrorAlertObserver(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    /**
     * The argument must be a String, since the cast is unchecked. The view is cleared before the
     * message is posted, and the two middle SystemMessage arguments are left null.
     */
    @Override
    public final void b(Object obj) {
        VerificationPresenter verificationPresenter = this.presenter;
        String message = (String) obj;
        verificationPresenter.viewState.hideKeyboard();
        verificationPresenter.viewState.hideProgress();
        SystemMessenger messenger = verificationPresenter.messenger;
        SystemMessage.MessageType type = SystemMessage.MessageType.ALERT;
        SystemMessage systemMessage = new SystemMessage(message, null, null, type);
        messenger.messages.b(systemMessage);
    }
}
