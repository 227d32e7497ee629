/*
 * Error callback that wraps the mapped message text in a SystemMessage of type BAR. It then pushes
 * that message into the messenger's messages stream, where it reaches whatever reads that stream.
 */
package app.login.contract;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ErrorMessageListener implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger messenger;

    public ErrorMessageListener(SystemMessenger systemMessenger) {
        this.messenger = systemMessenger;
    }

    @Override
    public final void showMessage(String str) {
        SystemMessenger systemMessenger = this.messenger;
        SystemMessage.MessageType messageType = SystemMessage.MessageType.BAR;
        // Only the text and the BAR type are supplied; the two middle constructor arguments are
        // passed as null.
        SystemMessage systemMessage = new SystemMessage(str, null, null, messageType);
        systemMessenger.messages.accept(systemMessage);
    }
}
