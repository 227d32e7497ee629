/*
 * Turns each message text from ErrorMessageMapper's error callback into an ALERT SystemMessage for
 * the given messenger.
 */
package app.player.podcast;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

final class AlertMessageListener implements ErrorMessageMapper.ErrorCallback {

	private final SystemMessenger messenger;

	AlertMessageListener(SystemMessenger messenger) {
        this.messenger = messenger;
	}

	@Override
	public final void showMessage(String message) {
		// The text goes in the first argument and the other two are null; onClickOpenButton
		// instead passes a resource id.
		messenger.messages.b(new SystemMessage(message, null, null, SystemMessage.MessageType.ALERT));
	}
}
