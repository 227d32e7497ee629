/*
 * Turns each error message into an ALERT-type SystemMessage and passes it to b on the messenger's
 * messages field.
 */
package app.feed.presenter;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ErrorAlertListener implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger messageBus;

    public ErrorAlertListener(SystemMessenger systemMessenger) {
        this.messageBus = systemMessenger;
    }

    @Override
    public final void showMessage(String errorMessage) {
        // The two middle constructor arguments are null, so only the text and the ALERT type are
        // set.
        SystemMessage message = new SystemMessage(errorMessage, null, null, SystemMessage.MessageType.ALERT);
        messageBus.messages.b(message);
    }
}
