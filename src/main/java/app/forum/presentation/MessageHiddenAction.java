/*
 * Success handler after a message is hidden: it shows the message_hidden string in the navigator's
 * bar, then reloads the messages so the list reflects the change.
 */
package app.forum.presentation;

import k.c.z.a;

import ru.dorvelin.R;

public final class MessageHiddenAction implements a {
    public final ForumPresenter presenter;

    @Override public final void run() {
        ForumPresenter forumPresenter = this.presenter;
        forumPresenter.navigator.showBar(forumPresenter.resources.getString(R.string.message_hidden));
        forumPresenter.loadMessages();
    }

    public MessageHiddenAction(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
