/*
 * Builds a ForumPresenter from seven providers, one for each constructor argument. The constructor
 * only stores the providers. Each get call reads every provider and passes the values to a new
 * ForumPresenter, so no presenter is cached here. The field settingsProvider supplies the
 * ScreenRouter argument.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.forum.ForumInteractor;

public final class ForumPresenterFactory implements l.a.a {
    public final l.a.a<ErrorMessageMapper> errorMapperProvider;
    public final l.a.a<SchedulerProvider> schedulerProvider;
    public final l.a.a<ForumInteractor> forumInteractorProvider;
    public final l.a.a<SystemMessenger> messengerProvider;
    public final l.a.a<Resources> resourcesProvider;
    public final l.a.a<ScreenRouter> settingsProvider;
    public final l.a.a<ScreenStream> eventBusProvider;

    /**
     * Providers are stored as given; none is read until get runs.
     */
    public ForumPresenterFactory(l.a.a<ErrorMessageMapper> errorMapperProvider, l.a.a<SchedulerProvider> schedulerProvider, l.a.a<ForumInteractor> forumInteractorProvider, l.a.a<SystemMessenger> messengerProvider, l.a.a<Resources> resourcesProvider, l.a.a<ScreenRouter> settingsProvider, l.a.a<ScreenStream> eventBusProvider) {
        this.errorMapperProvider = errorMapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.forumInteractorProvider = forumInteractorProvider;
        this.messengerProvider = messengerProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        ErrorMessageMapper errorMapper = this.errorMapperProvider.get();
        SchedulerProvider scheduler = this.schedulerProvider.get();
        ForumInteractor forumInteractor = this.forumInteractorProvider.get();
        SystemMessenger messenger = this.messengerProvider.get();
        Resources resources = this.resourcesProvider.get();
        ScreenRouter screenRouter = this.settingsProvider.get();
        ScreenStream eventBus = this.eventBusProvider.get();
        // The argument order must match ForumPresenter's constructor: error mapper, scheduler,
        // interactor, messenger, resources, screen router, event bus. ForumPresenter stores the
        // mapper as router, the ScreenRouter as settings and the ScreenStream as eventBus.
        return new ForumPresenter(errorMapper, scheduler, forumInteractor, messenger, resources, screenRouter, eventBus);
    }
}
