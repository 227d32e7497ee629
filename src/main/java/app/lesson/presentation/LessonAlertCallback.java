/*
 * Wraps an error text into an ALERT SystemMessage, leaving the two middle arguments null, and
 * passes it to the messages member of its SystemMessenger. LessonErrorConsumer creates one for
 * each failed lesson load.
 */
package app.lesson.presentation;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class LessonAlertCallback implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger messageBus;

    public LessonAlertCallback(SystemMessenger systemMessenger) {
        this.messageBus = systemMessenger;
    }

    @Override
    public final void showMessage(String str) {
        SystemMessenger systemMessenger = this.messageBus;
        SystemMessage messageObject = new SystemMessage(str, null, null, SystemMessage.MessageType.ALERT);
        systemMessenger.messages.b(messageObject);
    }
}
