package app.forum.listeners;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.Message;

/**
 * A moderator's delete row: asks to confirm the moderator's removal of the chosen message, then
 * closes the message options dialog right after the call.
 */
public final class PinMessageTask implements Runnable {

    public final ForumFragment fragment;
    public final Message message;

    public PinMessageTask(ForumFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.showDeleteConfirmDialog(message.getId(), true);

        fragment.messageOptionsDialog.cancel();
    }
}
