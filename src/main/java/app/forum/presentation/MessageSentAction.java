/*
 * Success handler after a message is posted: it clears the input first and then calls
 * loadMessages, which shows progress until the new list arrives.
 */
package app.forum.presentation;

import k.c.z.a;

public final class MessageSentAction implements a {
    public final ForumPresenter presenter;

    @Override public final void run() {
        ForumPresenter forumPresenter = this.presenter;
        forumPresenter.e.clearMessageInput();
        forumPresenter.loadMessages();
    }

    public MessageSentAction(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
