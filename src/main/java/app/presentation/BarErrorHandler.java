/*
 * Implements ErrorMessageMapper's callback: each message text it gets becomes a BAR-type
 * SystemMessage, which is handed to the injected SystemMessenger through messages.b.
 */
package app.presentation;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class BarErrorHandler implements ErrorMessageMapper.ErrorCallback {
    
    public final SystemMessenger messenger;
    
    public BarErrorHandler(final SystemMessenger messenger) {
        this.messenger = messenger;
    }
    
    @Override
    public final void showMessage(String message) {
        SystemMessage.MessageType type = SystemMessage.MessageType.BAR;
        // Only the text and the BAR type are given; both middle constructor arguments are null.
        SystemMessage systemMessage = new SystemMessage(message, null, null, type);
        messenger.messages.b(systemMessage);
    }
}
