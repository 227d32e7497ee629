/*
 * Converts Message models into MessageItem view items and sets flagged on each item whose message
 * has nested messages. mapAll builds its list with map itself, through a method reference, so list
 * items are flagged the same way.
 */
package app.ui.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.domain.model.Message;

public class MessageMapper implements Mapper<Message, MessageItem> {
    
    @Override
    public MessageItem map(Message message) {
        if (message == null) {
            return null;
        } else {
            MessageItem messageItem = new MessageItem(message);
            // getNestedMessages() must not be null. When there are no nested messages, flagged
            // keeps the value the MessageItem constructor gave it.
            if (!message.getNestedMessages().isEmpty()) {
                messageItem.flagged = true;
            }
            return messageItem;
        }
    }
    
    @Override
    public List<MessageItem> mapAll(List<Message> messageList) {
        if (messageList == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a source = new c.f.a.e.a<>(messageList);
        b function = (b<Message, MessageItem>) this::map;
        c_2 mapping = new c_2<>(source, function);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapping, condition)).M();
    }
}
