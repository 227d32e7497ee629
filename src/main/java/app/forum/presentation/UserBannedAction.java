/*
 * Success handler after a user is banned: it shows the user_banned string in the navigator's bar,
 * then reloads the messages so the list reflects the ban.
 */
package app.forum.presentation;

import k.c.z.a;

import ru.dorvelin.R;

public final class UserBannedAction implements a {
    public final ForumPresenter presenter;

    @Override public final void run() {
        ForumPresenter forumPresenter = this.presenter;
        forumPresenter.navigator.showBar(forumPresenter.resources.getString(R.string.user_banned));
        forumPresenter.loadMessages();
    }

    public UserBannedAction(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
