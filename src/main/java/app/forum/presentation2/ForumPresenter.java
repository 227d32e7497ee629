/*
 * Loads the forum messages that match a hash tag and shows them through the presenter's e. The
 * constructor stores its collaborators and calls loadMessages at once. The search runs through the
 * DataSource repository with its schedulers. ForumMessagesConsumer or ForumErrorConsumer then
 * reports the list or the error back via the main scheduler.
 */
package app.forum.presentation2;

import android.text.TextUtils;

import ru.dorvelin.domain.model.MessagesSearchParams;

import app.school.domain.interactor.forum.DataSource;
import app.common.SchedulerProvider;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;

public class ForumPresenter extends DisposablePresenter<ForumView> {
    public final DataSource dataSource;
    public final ErrorMessageMapper errorHandler;
    public final SchedulerProvider uiScheduler;
    public final SystemMessenger messageBus;

    /**
     * forumId and hashTag are public and mutable, and loadMessages reads their current values on
     * each call.
     */
    public long forumId;
    public String hashTag;

    public ForumPresenter(Long forumId,
                          String hashTag,
                          ErrorMessageMapper errorHandler,
                          SchedulerProvider uiScheduler,
                          DataSource dataSource,
                          SystemMessenger systemMessenger
    ) {
        this.errorHandler = errorHandler;
        this.uiScheduler = uiScheduler;
        this.dataSource = dataSource;
        this.messageBus = systemMessenger;
        this.forumId = forumId;
        this.hashTag = hashTag;

        loadMessages();
    }

    public void loadMessages() {
        // TextUtils.isEmpty is true for null or "", so with no tag nothing loads and progress is
        // never shown.
        if (!TextUtils.isEmpty(hashTag)) {
            e.showProgress();
            MessagesSearchParams params = MessagesSearchParams.builder()
                    .forumId(forumId)
                    .hashTag(hashTag)
                    .build();
            addDisposable(dataSource.repository.searchMessages(params)
                    .i(dataSource.schedulers.getIoScheduler())
                    .f(uiScheduler.getMainScheduler())
                    .g(new ForumMessagesConsumer(this),
                       new ForumErrorConsumer(this)));

        }
    }


}
