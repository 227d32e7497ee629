/*
 * Deletes one message in the presenter's forum after closing twoOptionsDialog, choosing the
 * moderator request or the author request by the moderator flag; both branches build the same
 * MessageDeleteParams and report to the same presenter handlers.
 */
package app.forum.listeners;

import android.view.View;

import app.forum.presentation.ForumErrorConsumer;
import app.forum.presentation.ForumPresenter;
import app.forum.presentation.MessageHiddenAction;
import app.data.forum.DownloadRepository;
import app.data.forum.ModerationRepository;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.MessageDeleteParams;

public final class DeleteMessageClickListener implements View.OnClickListener {

    public final ForumFragment fragment;
    /**
     * True selects moderationRepository and deleteMessage; false selects downloadRepository and
     * deleteOwnMessage.
     */
    public final boolean moderator;
    /**
     * Unboxed in either branch, so a null id throws NullPointerException after the dialog has
     * closed.
     */
    public final Long messageId;

    public DeleteMessageClickListener(ForumFragment fragment,
                                      boolean moderator,
                                      Long messageId) {
        this.fragment = fragment;
        this.moderator = moderator;
        this.messageId = messageId;
    }

    @Override
    public void onClick(View v) {
        final ForumFragment fragment = this.fragment;
        final boolean isModerator = this.moderator;
        final Long messageId = this.messageId;

        // The dialog is cancelled before either request starts, so it closes even if the request
        // later fails.
        fragment.twoOptionsDialog.cancel();

        if (isModerator) {
            final ForumPresenter presenter = fragment.presenter;
            final long id = messageId;
            final ModerationRepository moderationRepository = presenter.moderationRepository;
            // The forum id comes from presenter.forum and the message id from this listener; the
            // params are read straight back into the call.
            final MessageDeleteParams params = MessageDeleteParams.builder()
                    .forumId(presenter.forum.getId())
                    .messageId(id)
                    .build();

            // h gets this repository's IO scheduler and d the presenter's main scheduler;
            // MessageHiddenAction and ForumErrorConsumer both receive the presenter, and
            // addDisposable keeps what f returns.
            presenter.addDisposable(moderationRepository.repository
                    .deleteMessage(params.getForumId(), params.getMessageId())
                    .h(moderationRepository.schedulers.getIoScheduler())
                    .d(presenter.schedulers.getMainScheduler())
                    .f(new MessageHiddenAction(presenter), new ForumErrorConsumer(presenter)));
        } else {
            final ForumPresenter presenter = fragment.presenter;
            final long id = messageId;
            final DownloadRepository downloadRepository = presenter.downloadRepository;
            final MessageDeleteParams params = MessageDeleteParams.builder()
                    .forumId(presenter.forum.getId())
                    .messageId(id)
                    .build();

            // Same chain as the moderator branch, but on downloadRepository with deleteOwnMessage.
            presenter.addDisposable(downloadRepository.repository
                    .deleteOwnMessage(params.getForumId(), params.getMessageId())
                    .h(downloadRepository.schedulers.getIoScheduler())
                    .d(presenter.schedulers.getMainScheduler())
                    .f(new MessageHiddenAction(presenter), new ForumErrorConsumer(presenter)));
        }
    }
}
