/*
 * Passes a hashtag chosen in a message to the hashtagClicks field of the nested list's listener.
 * That listener must be a NestedMessagesHolder, or onSelected throws ClassCastException.
 */
package app.ui.listeners;

import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.app.ui.item.NestedMessagesItem;

import app.forum.listeners.NestedMessagesHolder;

public final class MessageActionAdapter implements MessageItem.StringListener {

    public final NestedMessagesItem.NestedListener nestedListener;

    public MessageActionAdapter(NestedMessagesItem.NestedListener nestedListener) {
        this.nestedListener = nestedListener;
    }

    @Override // ru.dorvelin.app.ui.item.MessageItem.StringListener
    public final void onSelected(String hashtag) {
        ((NestedMessagesHolder) this.nestedListener).hashtagClicks.e(hashtag);
    }
}
