/*
 * Creates a new ItemPresenter on each get() call from one value of each of its four providers; the
 * presenter only keeps them.
 */
package app.presentation.subscription;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.mvp.ErrorMessageMapper;
import app.di.factories.SubscriptionDeps;

public final class ItemPresenterProvider implements l.a.a {
    public final l.a.a<ScreenStream> eventBusProvider;
    public final l.a.a<SubscriptionDeps> dataSourceProvider;
    public final l.a.a<SchedulerProvider> schedulersProvider;
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;

    /**
     * Only stores the providers; none is read until get().
     */
    public ItemPresenterProvider(l.a.a<ScreenStream> eventBusProvider,
                                 l.a.a<SubscriptionDeps> dataSourceProvider,
                                 l.a.a<SchedulerProvider> schedulersProvider,
                                 l.a.a<ErrorMessageMapper> errorHandlerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override public Object get() {
        // Values are read left to right in the presenter's constructor order: event stream, data
        // source, schedulers, error mapper.
        return new ItemPresenter(
                eventBusProvider.get(),
                dataSourceProvider.get(),
                schedulersProvider.get(),
                errorHandlerProvider.get()
        );
    }
}
