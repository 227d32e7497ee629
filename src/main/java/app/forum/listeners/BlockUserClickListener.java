/*
 * Closes thirdDialog and asks messageCache.repository to ban one user in the presenter's current
 * forum, with the outcome passed to handlers bound to the presenter.
 */
package app.forum.listeners;

import android.view.View;

import app.forum.presentation.ForumErrorConsumer;
import app.forum.presentation.ForumPresenter;
import app.forum.presentation.UserBannedAction;
import app.data.forum.MessageCache;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.UserBlockParams;

public final class BlockUserClickListener implements View.OnClickListener {

    public final ForumFragment fragment;
    public final Long userId;

    public BlockUserClickListener(ForumFragment fragment, Long userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        fragment.thirdDialog.cancel();

        final ForumPresenter presenter = fragment.presenter;
        // Unboxes userId, so a null userId throws NullPointerException after the dialog has
        // already been cancelled.
        final long id = userId;
        final MessageCache messageCache = presenter.messageCache;
        final UserBlockParams params = UserBlockParams.builder()
                .forumId(presenter.forum.getId())
                .userId(id)
                .build();

        // h gets the cache's IO scheduler and d the presenter's main scheduler; UserBannedAction
        // and ForumErrorConsumer both receive the presenter, and addDisposable keeps what f
        // returns.
        presenter.addDisposable(messageCache.repository
                .banUser(params.getForumId(), params.getUserId())
                .h(messageCache.schedulers.getIoScheduler())
                .d(presenter.schedulers.getMainScheduler())
                .f(new UserBannedAction(presenter), new ForumErrorConsumer(presenter)));
    }
}
