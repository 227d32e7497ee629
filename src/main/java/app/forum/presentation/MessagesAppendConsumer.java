/*
 * Handler that casts its result to a list of messages and passes it to addData on the presenter's
 * e. It appends the result instead of replacing the list, and leaves progress untouched.
 */
package app.forum.presentation;

import java.util.List;

import ru.dorvelin.domain.model.Message;

public final class MessagesAppendConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    @Override public final void b(Object obj) {
        c.g.a.d basePresenter = this.presenter;
        List<Message> messages = (List) obj;
        ((ForumView) basePresenter.e).addData(messages);
    }

    public MessagesAppendConsumer(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
