/*
 * Turns an error text from ErrorMessageMapper into a SystemMessage of type ALERT and passes it to
 * the messenger's messages.b.
 */
package app.course.presenter;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class AlertErrorListener implements ErrorMessageMapper.ErrorCallback {
  public final SystemMessenger alertSender;

  @Override
  public final void showMessage(String msg) {
    SystemMessenger systemMessenger = this.alertSender;
    SystemMessage.MessageType type = SystemMessage.MessageType.ALERT;
    // Only the text and the ALERT type are set; the two middle constructor arguments stay null.
    SystemMessage message = new SystemMessage(msg, null, null, type);
    systemMessenger.messages.b(message);
  }

  public AlertErrorListener(SystemMessenger systemMessenger) {
    this.alertSender = systemMessenger;
  }
}
