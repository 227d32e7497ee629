/*
 * Item click handler for message attachments: when the clicked adapter item is a MessageItem, the
 * fragment opens its image gallery for that item's message, and any other item type is ignored.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.app.ui.item.MessageItem;

public class MessageItemActionListener extends MessageItem.AttachmentsFinder {
    public final ForumFragment fragment;

    public MessageItemActionListener(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override
    public void c(View view, int i, c.t.a.b flexibleAdapter, c.t.a.l_2 clickedItem) {
        c.t.a.u.a baseItem = (c.t.a.u.a) clickedItem;
        if (baseItem instanceof MessageItem) {
            this.fragment.openImageGallery(((MessageItem) baseItem).message);
        }
    }
}
