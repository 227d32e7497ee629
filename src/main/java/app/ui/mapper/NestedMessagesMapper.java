/*
 * Wraps an array of Message in one NestedMessagesItem that holds them as a list; mapAll builds its
 * result from a list of such arrays, with map as the element function.
 */
package app.ui.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.app.ui.item.NestedMessagesItem;
import ru.dorvelin.domain.model.Message;

public class NestedMessagesMapper implements Mapper<Message[], NestedMessagesItem> {
    
    @Override
    public NestedMessagesItem map(Message[] messages) {
        if (messages == null) {
            return null;
        } else {
            // Filled in index order with null elements kept: three messages give a three-element
            // list in the same order, and an empty array gives an empty list, not null.
            ArrayList<Message> messageList = new ArrayList<>(messages.length);
            for (int i = 0; i < messages.length; i++) {
                messageList.add(messages[i]);
            }
            return new NestedMessagesItem(messageList);
        }
    }
    
    @Override
    public List<NestedMessagesItem> mapAll(List<Message[]> messageList) {
        if (messageList == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a source = new c.f.a.e.a<>(messageList);
        b function = (b<Message[], NestedMessagesItem>) this::map;
        c_2 mapping = new c_2<>(source, function);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapping, condition)).M();
    }
}
