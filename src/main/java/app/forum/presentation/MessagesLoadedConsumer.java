/*
 * Handler for loaded messages. It casts the result to a list, calls hideProgress, then calls
 * populateData on the presenter's e, so the whole message list is replaced rather than extended.
 */
package app.forum.presentation;

import java.util.List;

import ru.dorvelin.domain.model.Message;

public final class MessagesLoadedConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    @Override public final void b(Object obj) {
        c.g.a.d basePresenter = this.presenter;
        List<Message> messages = (List) obj;
        ((ForumView) basePresenter.e).hideProgress();
        ((ForumView) basePresenter.e).populateData(messages);
    }

    public MessagesLoadedConsumer(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
