/*
 * Opens the compose dialog with false for the message when the presenter's user has messages
 * enabled, and otherwise shows the messages_disabled text in a bar; messageOptionsDialog closes in
 * both cases.
 */
package app.forum.listeners;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.Message;

public final class OpenMessageTask implements Runnable {

    public final ForumFragment fragment;
    public final Message message;

    public OpenMessageTask(ForumFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        if (fragment.presenter.user.isMessagesEnabled()) {
            fragment.showComposeDialog(message, false);
        } else {
            fragment.mediaCoordinator.showBar(fragment.getString(R.string.messages_disabled));
        }

        fragment.messageOptionsDialog.cancel();
    }

}
