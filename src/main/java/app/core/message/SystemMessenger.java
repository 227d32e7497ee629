/*
 * Builds text-only messages of the ALERT or BAR kind and passes each one to the messages field,
 * while readers use messageStream.
 */
package app.core.message;

import c.r.a.a;

import k.c.l_2;

public class SystemMessenger {

    public final a<SystemMessage> messages = new a<>();
    /**
     * Made once when the messenger is built, from the same messages instance that every show
     * method feeds.
     */
    public final l_2<SystemMessage> messageStream = messages.hide();

    public void showAlert(String message) {
        SystemMessage msg = new SystemMessage(message, null, null, SystemMessage.MessageType.ALERT);
        messages.b(msg);
    }

    public void showBar(String message) {
        SystemMessage msg = new SystemMessage(message, null, null, SystemMessage.MessageType.BAR);
        messages.b(msg);
    }

}
