/*
 * Turns each error text that ErrorMessageMapper produces into a BAR-type SystemMessage and hands
 * it to the messenger's messages field; the view-profile load-error path creates one for each
 * failure.
 */
package app.profile.view;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class BarMessageCallback implements ErrorMessageMapper.ErrorCallback {
    public final SystemMessenger systemMessenger;

    public BarMessageCallback(SystemMessenger messenger) {
        systemMessenger = messenger;
    }

    @Override
    public final void showMessage(String str) {
        SystemMessenger messenger = systemMessenger;
        SystemMessage message = new SystemMessage(str, null, null, SystemMessage.MessageType.BAR);
        messenger.messages.b(message);
    }
}
