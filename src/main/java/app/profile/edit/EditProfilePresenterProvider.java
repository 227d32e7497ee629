/*
 * Creates an EditProfilePresenter on request from ten l.a.a fields, one for each constructor
 * argument. The constructor only stores them. Each get() call then calls get() on all ten and
 * builds a new presenter, which starts its own user load as soon as it is constructed.
 */
package app.profile.edit;

import android.content.res.Resources;

import app.core.message.SystemMessenger;
import app.core.event.ScreenStream;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.data.user.SessionDeps;
import app.data.user.UserService;
import app.common.SchedulerProvider;
import app.di.factory.FirebaseUnregisterUseCase;
import app.network.token.TokenStorage;

/**
 * Implemented as a raw type, so get() is declared to return Object and callers receive the
 * presenter without a static type.
 */
public final class EditProfilePresenterProvider implements l.a.a {
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;
    public final l.a.a<UserService> userLoaderProvider;
    public final l.a.a<SessionDeps> profileSaverProvider;
    public final l.a.a<FirebaseUnregisterUseCase> profileDataSourceProvider;
    public final l.a.a<SchedulerProvider> schedulersProvider;
    public final l.a.a<SystemMessenger> messengerProvider;
    public final l.a.a<ScreenStream> eventBusProvider;
    public final l.a.a<ScreenRouter> routerProvider;
    public final l.a.a<TokenStorage> settingsProvider;
    public final l.a.a<Resources> resourcesProvider;

    /**
     * No get() is called here, so nothing the presenter needs is obtained until the first get() on
     * this object.
     */
    public EditProfilePresenterProvider(l.a.a<ErrorMessageMapper> errorHandlerProvider,
                                        l.a.a<UserService> userLoaderProvider,
                                        l.a.a<SessionDeps> profileSaverProvider,
                                        l.a.a<FirebaseUnregisterUseCase> profileDataSourceProvider,
                                        l.a.a<SchedulerProvider> schedulersProvider,
                                        l.a.a<SystemMessenger> messengerProvider,
                                        l.a.a<ScreenStream> eventBusProvider,
                                        l.a.a<ScreenRouter> routerProvider,
                                        l.a.a<TokenStorage> settingsProvider,
                                        l.a.a<Resources> resourcesProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.userLoaderProvider = userLoaderProvider;
        this.profileSaverProvider = profileSaverProvider;
        this.profileDataSourceProvider = profileDataSourceProvider;
        this.schedulersProvider = schedulersProvider;
        this.messengerProvider = messengerProvider;
        this.eventBusProvider = eventBusProvider;
        this.routerProvider = routerProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the order of EditProfilePresenter's constructor. Because all ten
        // parameter types differ, a swapped pair fails to compile instead of passing a value to
        // the wrong field. Each call yields a separate presenter with its own load, so two calls
        // mean two loads.
        return new EditProfilePresenter(
                errorHandlerProvider.get(),
                userLoaderProvider.get(),
                profileSaverProvider.get(),
                profileDataSourceProvider.get(),
                schedulersProvider.get(),
                messengerProvider.get(),
                eventBusProvider.get(),
                routerProvider.get(),
                settingsProvider.get(),
                resourcesProvider.get());
    }
}
