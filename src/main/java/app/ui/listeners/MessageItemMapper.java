/*
 * Maps each Message given to d into a MessageItem whose hashtagListener is a new
 * MessageActionAdapter over the NestedMessagesItem's nestedListener. Hashtag taps in every mapped
 * message therefore reach that nested list.
 */
package app.ui.listeners;

import java.util.Objects;

import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.app.ui.item.NestedMessagesItem;
import ru.dorvelin.domain.model.Message;

public final class MessageItemMapper implements c.f.a.c.b {

    public final NestedMessagesItem nestedMessagesItem;

    public MessageItemMapper(NestedMessagesItem nestedMessagesItem) {
        this.nestedMessagesItem = nestedMessagesItem;
    }

    @Override // c.f.a.c.b
    public final Object d(Object value) {
        NestedMessagesItem nestedMessagesItem = this.nestedMessagesItem;
        Message message = (Message) value;
        MessageItem messageItem = new MessageItem(message);
        NestedMessagesItem.NestedListener nestedListener = nestedMessagesItem.nestedListener;
        // A null nestedListener throws NullPointerException while mapping, before any item is
        // returned.
        Objects.requireNonNull(nestedListener);
        messageItem.hashtagListener = new MessageActionAdapter(nestedListener);
        return messageItem;
    }
}
