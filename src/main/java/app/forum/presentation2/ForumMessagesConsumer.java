/*
 * Receives the result of ForumPresenter's message search and casts it to a list of Message. It
 * hides progress on the presenter's e, then passes that list to showMessages, in that order.
 */
package app.forum.presentation2;

import java.util.List;

import ru.dorvelin.domain.model.Message;

public final class ForumMessagesConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    public ForumMessagesConsumer(ForumPresenter forumPresenter) {
        this.presenter = forumPresenter;
    }

    @Override
    public final void b(Object object) {
        ForumPresenter forumPresenter = this.presenter;
        List<Message> list = (List) object;
        forumPresenter.e.hideProgress();
        forumPresenter.e.showMessages(list);
    }
}
