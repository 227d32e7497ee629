/*
 * Reacts to a string chosen from a message item by storing it as the presenter's hashTag and
 * reloading messages, so tapping a tag repeats the search with that tag.
 */
package app.ui.forum.search.listeners;

import app.forum.presentation2.ForumPresenter;

import ru.dorvelin.app.ui.item.MessageItem;

public final class SubmitMessageListener implements MessageItem.StringListener {
    public final ForumPresenter presenter;

    @Override // MessageItem.StringListener
    public final void onSelected(String str) {
        ForumPresenter forumPresenter = this.presenter;
        forumPresenter.hashTag = str;
        forumPresenter.loadMessages();
    }

    public SubmitMessageListener(ForumPresenter presenter2) {
        this.presenter = presenter2;
    }
}
