package app.forum.listeners;

import app.forum.presentation.ForumPresenter;
import ru.dorvelin.app.ui.item.NestedMessagesItem;

/**
 * Carries the forum presenter for nested message items. A hashtag tapped in a nested row
 * (MessageActionAdapter calls hashtagClicks.e) opens the search for that tag.
 */
public final class NestedMessagesHolder implements NestedMessagesItem.NestedListener {

    public final ForumPresenter presenter;

    public NestedMessagesHolder(ForumPresenter presenter) {
        this.presenter = presenter;
    }

    public final NestedMessagesHolder hashtagClicks = this;

    public void e(String hashtag) {
        presenter.openTopic(hashtag);
    }
}
