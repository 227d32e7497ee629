/*
 * Creates a ViewProfilePresenter on request from ten l.a.a fields, one for each constructor
 * argument. The constructor only stores them. Each get() then calls get() on all ten and builds a
 * new presenter, whose constructor starts its own user load.
 */
package app.profile.view;

import android.content.res.Resources;

import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.common.SchedulerProvider;
import app.data.user.UserService;
import app.di.factory.FirebaseUnregisterUseCase;
import app.di.factory.SchedulerAuthSnapshot;
import app.network.token.TokenStorage;

/**
 * Implemented as a raw type, so get() is declared to return Object.
 */
public final class ViewPresenterProvider implements l.a.a {
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;
    public final l.a.a<SchedulerProvider> schedulersProvider;
    public final l.a.a<UserService> userLoaderProvider;
    public final l.a.a<FirebaseUnregisterUseCase> profileDataSourceProvider;
    public final l.a.a<SchedulerAuthSnapshot> profileCacheProvider;
    public final l.a.a<SystemMessenger> messengerProvider;
    public final l.a.a<ScreenRouter> routerProvider;
    public final l.a.a<Resources> resourcesProvider;
    public final l.a.a<TokenStorage> settingsProvider;
    public final l.a.a<ScreenStream> eventBusProvider;

    /**
     * Parameter order matches ViewProfilePresenter's constructor, which differs from the edit
     * presenter's: schedulers comes second here and eventBus last.
     */
    public ViewPresenterProvider(l.a.a<ErrorMessageMapper> errorHandlerProvider,
                                 l.a.a<SchedulerProvider> schedulersProvider,
                                 l.a.a<UserService> userLoaderProvider,
                                 l.a.a<FirebaseUnregisterUseCase> profileDataSourceProvider,
                                 l.a.a<SchedulerAuthSnapshot> profileCacheProvider,
                                 l.a.a<SystemMessenger> messengerProvider,
                                 l.a.a<ScreenRouter> routerProvider,
                                 l.a.a<Resources> resourcesProvider,
                                 l.a.a<TokenStorage> settingsProvider,
                                 l.a.a<ScreenStream> eventBusProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.userLoaderProvider = userLoaderProvider;
        this.profileDataSourceProvider = profileDataSourceProvider;
        this.profileCacheProvider = profileCacheProvider;
        this.messengerProvider = messengerProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // All ten parameter types differ, so a swapped argument fails to compile rather than
        // reaching the wrong field. Each call yields a separate presenter and a separate load.
        return new ViewProfilePresenter(
                errorHandlerProvider.get(),
                schedulersProvider.get(),
                userLoaderProvider.get(),
                profileDataSourceProvider.get(),
                profileCacheProvider.get(),
                messengerProvider.get(),
                routerProvider.get(),
                resourcesProvider.get(),
                settingsProvider.get(),
                eventBusProvider.get());
    }
}
