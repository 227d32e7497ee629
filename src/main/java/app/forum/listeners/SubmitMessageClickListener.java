/*
 * Sends the text typed in dialogEditText together with dialogAttachedImages, either as an edit of
 * the given message or as a new message aimed at it or its parent, after closing
 * sendMessageDialog.
 */
package app.forum.listeners;

import android.view.View;

import java.util.List;

import app.forum.presentation.ForumErrorConsumer;
import app.forum.presentation.ForumPresenter;
import app.data.forum.ThreadRepository;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.EditMessageParams;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.RemoteImage;

public final class SubmitMessageClickListener implements View.OnClickListener {

    public final ForumFragment fragment;
    /**
     * True edits message through threadRepository; false sends a new message through
     * presenter.sendMessage.
     */
    public final boolean editing;
    public final Message message;

    public SubmitMessageClickListener(ForumFragment fragment,
                                      boolean editing,
                                      Message message) {
        this.fragment = fragment;
        this.editing = editing;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        final ForumFragment fragment = this.fragment;
        final boolean isEditing = this.editing;
        final Message edited = this.message;

        fragment.sendMessageDialog.cancel();

        final String text = fragment.dialogEditText.getText().toString();

        if (isEditing) {
            final ForumPresenter presenter = fragment.presenter;
            final List<RemoteImage> images = fragment.dialogAttachedImages;
            final long id = edited.getId();
            final ThreadRepository threadRepository = presenter.threadRepository;
            // The edit carries the message id, the new text and the current dialogAttachedImages
            // list.
            final EditMessageParams params = EditMessageParams.builder()
                    .messageId(id)
                    .newText(text)
                    .attachImages(images)
                    .build();

            // The lambda calls presenter.onMessageEdited, ForumErrorConsumer receives the
            // presenter, and addDisposable keeps what f returns.
            presenter.addDisposable(threadRepository.repository
                    .editMessage(params.getMessageId(), params.getNewText(), params.getAttachImages())
                    .h(threadRepository.schedulers.getIoScheduler())
                    .d(presenter.schedulers.getMainScheduler())
                    .f(() -> presenter.onMessageEdited(), new ForumErrorConsumer(presenter)));
        } else {
            // A reply goes to its parent: parentId 7 on message 42 gives 7, and a null parentId
            // gives 42 itself.
            final long targetId = edited.getParentId() == null ? edited.getId() : edited.getParentId();

            fragment.presenter.sendMessage(text, fragment.dialogAttachedImages, targetId);

            // Only the send branch passes the activity and dialogEditText to k.c.d0.a.x; the edit
            // branch does not.
            k.c.d0.a.x(fragment.requireActivity(), fragment.dialogEditText);
        }
    }

}
