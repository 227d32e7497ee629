package app.forum.listeners;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.Message;

public final class UnpinMessageTask implements Runnable {

    public final ForumFragment fragment;
    public final Message message;

    public UnpinMessageTask(ForumFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // The author's delete row: follows the same flow as PinMessageTask with false (the own
        // delete), and the options dialog closes right after the call.
        fragment.showDeleteConfirmDialog(message.getId(), false);

        fragment.messageOptionsDialog.cancel();
    }

}
