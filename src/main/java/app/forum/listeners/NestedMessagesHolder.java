package app.forum.listeners;

import app.forum.presentation.ForumPresenter;
import ru.dorvelin.app.ui.item.NestedMessagesItem;

/**
 * Carries the forum presenter for nested message items and declares no methods here.
 */
public final class NestedMessagesHolder implements NestedMessagesItem.NestedListener {

    public final ForumPresenter presenter;

    public NestedMessagesHolder(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
