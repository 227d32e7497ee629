/*
 * Stores the loaded User on the presenter and then loads the messages. Because the user is set
 * first, later ensureUserLoaded calls skip the fetch whenever the id is non-null.
 */
package app.forum.presentation;

import ru.dorvelin.domain.model.User;

public final class UserLoadedConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    @Override public final void b(Object obj) {
        ForumPresenter forumPresenter = this.presenter;
        forumPresenter.user = (User) obj;
        forumPresenter.loadMessages();
    }

    public UserLoadedConsumer(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
