/*
 * Turns an error text into an ALERT SystemMessage with null second and third arguments and hands
 * it to messages.b; CourseLoadErrorConsumer creates one for each failed load.
 */
package app.presentation.course;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper.ErrorCallback;

public final class AlertMessageListener implements ErrorCallback {
    public final SystemMessenger messages;

    public AlertMessageListener(SystemMessenger messages) {
        this.messages = messages;
    }

    @Override public final void showMessage(String message) {
        messages.messages.b(new SystemMessage(message, null, null, SystemMessage.MessageType.ALERT));
    }
}
