/*
 * Builds a ForumPresenter from six providers. Each get() call asks every provider for one value
 * and constructs a new presenter. That presenter's constructor starts a message search
 * immediately, so each call also starts a load.
 */
package app.forum.presentation2;

import app.school.domain.interactor.forum.DataSource;
import app.common.SchedulerProvider;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class ForumPresenterFactory implements l.a.a {
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;
    public final l.a.a<Long> forumIdProvider;
    public final l.a.a<String> hashTagProvider;
    public final l.a.a<SchedulerProvider> uiSchedulerProvider;
    public final l.a.a<DataSource> dataSourceProvider;
    public final l.a.a<SystemMessenger> messageBusProvider;

    public ForumPresenterFactory(
            final l.a.a<Long> forumIdProvider,
            final l.a.a<String> hashTagProvider,
            final l.a.a<ErrorMessageMapper> errorHandlerProvider,
            final l.a.a<SchedulerProvider> uiSchedulerProvider,
            final l.a.a<DataSource> dataSourceProvider,
            final l.a.a<SystemMessenger> messageBusProvider) {
        this.forumIdProvider = forumIdProvider;
        this.hashTagProvider = hashTagProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.messageBusProvider = messageBusProvider;
    }

    @Override
    public Object get() {

        // Arguments must follow the ForumPresenter constructor order: forum id, hash tag, error
        // mapper, scheduler provider, data source, messenger. The Long forum id is unboxed into a
        // long field there, so a null from forumIdProvider fails at construction.
        return new ForumPresenter(
                this.forumIdProvider.get(),
                this.hashTagProvider.get(),
                this.errorHandlerProvider.get(),
                this.uiSchedulerProvider.get(),
                this.dataSourceProvider.get(),
                this.messageBusProvider.get()
        );
    }
}
