/*
 * Converts search-result models into plain domain Message objects. map unwraps the message held by
 * each result and hands the full conversion to the injected message mapper. mapAll applies map
 * element by element using a c.f.a chain and returns an empty list for null input.
 */
package app.data.mapper;

import c.f.a.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.MessageModel;
import ru.dorvelin.data.network.model.MessageSearchResultModel;
import ru.dorvelin.domain.model.Message;

import app.common.Mapper;

public class MessageSearchResultMapper2 implements Mapper<MessageSearchResultModel, Message> {

    public Mapper<MessageModel, Message> messageMapper;

    public MessageSearchResultMapper2(Mapper<MessageModel, Message> messageMapper) {
        this.messageMapper = messageMapper;
    }

    @Override
    public List<Message> mapAll(List<MessageSearchResultModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        c.f.a.c.b function = (c.f.a.c.b<MessageSearchResultModel, Message>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public Message map(MessageSearchResultModel model) {
        if (model == null) {
            return null;
        }
        // A result whose inner message is null produces whatever the message mapper returns for
        // null, and MessageMapper returns null in that case.
        return messageMapper.map(model.getMessage());
    }

}
