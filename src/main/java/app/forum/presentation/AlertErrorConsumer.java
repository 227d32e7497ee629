/*
 * Turns an error text into an alert. showMessage wraps the string in a SystemMessage of type
 * ALERT, leaving the other two constructor arguments null, and passes it to b on the messages of
 * the SystemMessenger it was built with. ForumErrorConsumer creates one per failure and hands it
 * to the error mapper.
 */
package app.forum.presentation;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class AlertErrorConsumer implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger navigator;

    @Override
    public final void showMessage(String str) {
        SystemMessenger navigator = this.navigator;
        SystemMessage.MessageType type = SystemMessage.MessageType.ALERT;
        SystemMessage message = new SystemMessage(str, null, null, type);
        navigator.messages.b(message);
    }

    public AlertErrorConsumer(SystemMessenger navigator) {
        this.navigator = navigator;
    }
}
