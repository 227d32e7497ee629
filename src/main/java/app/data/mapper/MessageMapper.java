/*
 * Converts network message models into domain Message objects, including their author, attached
 * images and replies. map passes the author to the injected user mapper and the image list to the
 * injected image mapper. It then calls this class's own mapAll on the nested messages, so a reply
 * tree is converted depth-first to any depth. mapAll runs each list element through map using a
 * c.f.a chain.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.MessageModel;
import ru.dorvelin.data.network.model.RemoteImageModel;
import ru.dorvelin.data.network.model.UserModel;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.RemoteImage;
import ru.dorvelin.domain.model.User;

import app.common.Mapper;

public class MessageMapper implements Mapper<MessageModel, Message> {

    /**
     * Both mappers are injected through the constructor and called for every non-null message, so
     * neither may be null.
     */
    public Mapper<UserModel, User> userMapper;
    public Mapper<RemoteImageModel, RemoteImage> remoteImageMapper;

    public MessageMapper(Mapper<UserModel, User> userMapper, Mapper<RemoteImageModel, RemoteImage> remoteImageMapper) {
        this.userMapper = userMapper;
        this.remoteImageMapper = remoteImageMapper;
    }

    @Override
    public List<Message> mapAll(List<MessageModel> models) {
        // This check also ends the recursion, because a message whose nested list is null gets an
        // empty reply list.
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<MessageModel, Message>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public Message map(MessageModel model) {
        if (model == null) {
            return null;
        }
        // A parentId of 0 is stored as null, so top-level messages carry no parent. The string
        // flags go through Boolean.parseBoolean, which returns true only for "true" in any letter
        // case, so null or "1" give false.
        return Message.builder()
                .id(model.getId())
                .parentId(model.getParentId() != 0 ? model.getParentId() : null)
                .timestamp(model.getTimestamp())
                .text(model.getText())
                .author(userMapper.map(model.getAuthor()))
                .isDeleted(Boolean.parseBoolean(model.getIsDeleted()))
                .isNew(model.isNew())
                .hidden(Boolean.parseBoolean(model.getHidden()))
                .isAdminMessage(Boolean.parseBoolean(model.getIsAdminMessage()))
                .images(remoteImageMapper.mapAll(model.getImages()))
                .nestedMessages(mapAll(model.getNestedMessages()))
                .build();
    }

}
