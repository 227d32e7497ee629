/*
 * Declares forum calls: listing forums by type, paging and searching messages, posting, editing,
 * reporting and deleting messages, and banning a user from one forum.
 */
package app.api;

import java.util.List;

import k.c.u_2;

import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.ForumType;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.MessagesSearchParams;
import ru.dorvelin.domain.model.NewMessageParams;
import ru.dorvelin.domain.model.RemoteImage;

public interface ForumApi {
    u_2<List<Forum>> getForums(ForumType type);

    k.c.b reportMessage(long messageId);

    /**
     * Has the same (forumId, messageId) signature as deleteMessage below, so only the method name
     * tells the two apart.
     */
    k.c.b deleteOwnMessage(long forumId, long messageId);
    k.c.b postMessage(NewMessageParams params);

    /**
     * Keyed by message id alone, with no forum id, unlike the two delete calls.
     */
    k.c.b editMessage(
            long messageId,
            String text,
            List<RemoteImage> images
    );
    k.c.b deleteMessage(long forumId, long messageId);


    u_2<List<Message>> searchMessages(MessagesSearchParams params);
    /**
     * All three arguments are long, so swapping offset and limit still compiles.
     */
    u_2<List<Message>> getForumMessages(long forumId, long offset, long limit);

    k.c.b banUser(long forumId, long userId);
}
