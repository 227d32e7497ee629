/*
 * Opens the fragment's message options for a message picked from a nested message list, like a
 * top-level row does. The user it compares against is captured at construction rather than read
 * from the presenter at click time.
 */
package app.forum.listeners;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.app.ui.item.NestedMessagesItem;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.User;

public final class NestedMessageActionListener implements NestedMessagesItem.MessageListener {
    public final ForumFragment fragment;
    public final User user;

    public NestedMessageActionListener(ForumFragment forumFragment, User user2) {
        this.fragment = forumFragment;
        this.user = user2;
    }

    @Override
    public final void onMessage(Message message) {
        ForumFragment forumFragment = this.fragment;
        User user2 = this.user;
        // Ownership is true only when the author's id equals the captured user's id; a null author
        // id throws here.
        forumFragment.showMessageOptions(message, message.getAuthor().getId().equals(user2.getId()), forumFragment.forum.getIsAdmin());
    }
}
