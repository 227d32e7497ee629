/*
 * Builds a new UserEventsPresenter on each get() call from eight injected l.a.a holders, one for
 * each constructor parameter and in the same order. Because the presenter subscribes and shows
 * progress inside its constructor, every get() call also starts a fresh event fetch and a fresh
 * subscription to ForumRefreshCommand items.
 */
package app.events.view;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.main.domain.di.repository.UserEventRepository;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;

public final class UserEventsPresenterProvider implements l.a.a {
    /**
     * The event id arrives boxed; get() unboxes it with longValue, so a null from this holder
     * throws NullPointerException.
     */
    public final l.a.a<Long> eventIdProvider;

    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;

    public final l.a.a<SchedulerProvider> schedulersProvider;

    public final l.a.a<UserEventRepository> repositoryProvider;

    public final l.a.a<SystemMessenger> messengerProvider;

    public final l.a.a<ScreenRouter> routerProvider;

    public final l.a.a<Resources> resourcesProvider;

    public final l.a.a<ScreenStream> eventSourceProvider;

    /**
     * Parameters are only stored; no holder is queried until get() runs, so creating this provider
     * starts nothing.
     */
    public UserEventsPresenterProvider(l.a.a<Long> eventIdProvider,
                                       l.a.a<ErrorMessageMapper> errorHandlerProvider,
                                       l.a.a<SchedulerProvider> schedulersProvider,
                                       l.a.a<UserEventRepository> repositoryProvider,
                                       l.a.a<SystemMessenger> messengerProvider,
                                       l.a.a<ScreenRouter> routerProvider,
                                       l.a.a<Resources> resourcesProvider,
                                       l.a.a<ScreenStream> eventSourceProvider) {
        this.eventIdProvider = eventIdProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
        this.messengerProvider = messengerProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.eventSourceProvider = eventSourceProvider;
    }

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so each holder is queried once per call,
        // eventId first and eventSource last.
        return new UserEventsPresenter(eventIdProvider.get().longValue(),
                errorHandlerProvider.get(),
                schedulersProvider.get(),
                repositoryProvider.get(),
                messengerProvider.get(),
                routerProvider.get(),
                resourcesProvider.get(),
                eventSourceProvider.get());
    }
}
