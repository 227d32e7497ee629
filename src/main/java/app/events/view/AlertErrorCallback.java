/*
 * Turns a mapped error message into a SystemMessage of type ALERT and hands it to the messenger's
 * messages.
 */
package app.events.view;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class AlertErrorCallback implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger messenger;

    public AlertErrorCallback(SystemMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void showMessage(String message) {
        // Only the text and the type are set; the two middle arguments are passed as null.
        SystemMessage alert = new SystemMessage(message, null, null, SystemMessage.MessageType.ALERT);
        messenger.messages.accept(alert);
    }
}
