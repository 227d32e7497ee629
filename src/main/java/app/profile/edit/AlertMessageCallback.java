/*
 * Turns each error text that ErrorMessageMapper produces into an ALERT-type SystemMessage and
 * hands it to the messenger's messages field; the edit-profile load-error path creates one for
 * each failure.
 */
package app.profile.edit;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class AlertMessageCallback implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger systemMessenger;

    public AlertMessageCallback(SystemMessenger messenger) {
        systemMessenger = messenger;
    }

    @Override
    public final void showMessage(String str) {
        SystemMessenger messenger = systemMessenger;
        SystemMessage message = new SystemMessage(str, null, null, SystemMessage.MessageType.ALERT);
        messenger.messages.b(message);
    }
}
