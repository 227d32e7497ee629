/*
 * Receives a user-facing error text from ErrorMessageMapper and publishes it through the
 * SystemMessenger as an ALERT SystemMessage, leaving the two middle constructor arguments null.
 */
package app.subscriptions;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ErrorMessageCallback
        implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger messenger;

    public ErrorMessageCallback(SystemMessenger systemMessenger) {
        this.messenger = systemMessenger;
    }

    @Override
    public final void showMessage(String str) {
        // publish the error text as an alert message
        this.messenger.messages.b(new SystemMessage(str, null, null, SystemMessage.MessageType.ALERT));
    }
}
