/*
 * Closes firstDialog and reports the given message through the presenter's forum repository;
 * ShowReportDialogTask sets this on the sheet's submit button.
 */
package app.forum.listeners;

import android.view.View;

import app.forum.presentation.ForumErrorConsumer;
import app.forum.presentation.ForumPresenter;
import app.forum.presentation.ReportSentAction;
import app.data.forum.ForumRepository;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.Message;

public final class ReportSubmitClickListener implements View.OnClickListener {

    public final ForumFragment fragment;
    public final Message message;

    public ReportSubmitClickListener(ForumFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        fragment.firstDialog.cancel();

        final ForumPresenter presenter = fragment.presenter;
        // Read as a long and boxed back into a Long for reportMessage.
        final long id = message.getId();
        final ForumRepository forumRepository = presenter.forumRepository;
        final Long messageId = id;

        // h gets the repository's IO scheduler and d the presenter's main scheduler;
        // ReportSentAction and ForumErrorConsumer both receive the presenter, and addDisposable
        // keeps what f returns.
        presenter.addDisposable(forumRepository.repository.reportMessage(messageId)
                .h(forumRepository.schedulers.getIoScheduler())
                .d(presenter.schedulers.getMainScheduler())
                .f(new ReportSentAction(presenter), new ForumErrorConsumer(presenter)));
    }
}
