/*
 * Opens the compose dialog for the given message with true as the second argument, where
 * OpenMessageTask passes false, then closes messageOptionsDialog.
 */
package app.forum.listeners;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.Message;

public final class EditMessageTask implements Runnable {

    public final ForumFragment fragment;
    public final Message message;

    public EditMessageTask(ForumFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.showComposeDialog(message, true);

        fragment.messageOptionsDialog.cancel();
    }

}
