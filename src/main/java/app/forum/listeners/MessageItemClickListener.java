/*
 * Click handler for a message row that opens the fragment's message options for the clicked
 * MessageItem and skips other item types.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.User;

public class MessageItemClickListener extends MessageItem.RootViewFinder {
    public final ForumFragment fragment;

    public MessageItemClickListener(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override
    public void c(View view, int i, c.t.a.b flexibleAdapter, c.t.a.l_2 clickedItem) {
        c.t.a.u.a baseItem = (c.t.a.u.a) clickedItem;
        if (baseItem instanceof MessageItem) {
            MessageItem messageItem = (MessageItem) baseItem;
            ForumFragment forumFragment = this.fragment;
            User user = forumFragment.presenter.user;
            Message message = messageItem.message;
            // The second argument is true only when the author's id equals the presenter's current
            // user id, compared with equals on boxed values, so a null author id throws. The third
            // argument is the forum's getIsAdmin() value.
            forumFragment.showMessageOptions(message, message.getAuthor().getId().equals(user.getId()), forumFragment.forum.getIsAdmin());
        }
    }
}
