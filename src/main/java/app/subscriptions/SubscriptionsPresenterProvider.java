/*
 * Builds a fresh SubscriptionsPresenter on every get call by pulling one instance from each of
 * nine injected providers and passing them in the presenter constructor's order. Because that
 * constructor subscribes to events and starts loading the user, each get starts that work for the
 * new presenter.
 */
package app.subscriptions;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.data.storage.DataStore;
import app.di.factories.SubscriptionDeps;
import app.data.user.UserService;
import javax.inject.Provider;

/**
 * Creates [SubscriptionsPresenter] manually injecting its dependencies.
 */
public final class SubscriptionsPresenterProvider
        implements Provider<SubscriptionsPresenter> {

    /**
     * One provider per presenter dependency; each is read only inside get, so what a provider
     * returns is resolved when a presenter is created, not when this object is built.
     */
    public final Provider<ErrorMessageMapper> errorHandlerProvider;
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<SystemMessenger> messengerProvider;
    public final Provider<ScreenStream> eventBusProvider;
    public final Provider<ScreenRouter> preferencesProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<UserService> userRepositoryProvider;
    public final Provider<SubscriptionDeps> subscriptionServiceProvider;
    public final Provider<DataStore> dataStoreProvider;

    /**
     * Stores the providers without calling them; parameter order matches the fields and the
     * presenter constructor, with the error mapper first and schedulers second.
     */
    public SubscriptionsPresenterProvider(Provider<ErrorMessageMapper> errorHandlerProvider,
                                          Provider<SchedulerProvider> schedulersProvider,
                                          Provider<SystemMessenger> messengerProvider,
                                          Provider<ScreenStream> eventBusProvider,
                                          Provider<ScreenRouter> preferencesProvider,
                                          Provider<Resources> resourcesProvider,
                                          Provider<UserService> userRepositoryProvider,
                                          Provider<SubscriptionDeps> subscriptionServiceProvider,
                                          Provider<DataStore> dataStoreProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.messengerProvider = messengerProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.subscriptionServiceProvider = subscriptionServiceProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public SubscriptionsPresenter get() {
        // Arguments follow the presenter constructor's order: error mapper, schedulers, messenger,
        // event stream, router, resources, user service, subscription deps, data store. All nine
        // types differ, so a swapped pair fails to compile, but reordering the presenter
        // constructor requires changing this line too.
        return new SubscriptionsPresenter(errorHandlerProvider.get(), schedulersProvider.get(), messengerProvider.get(), eventBusProvider.get(), preferencesProvider.get(), resourcesProvider.get(), userRepositoryProvider.get(), subscriptionServiceProvider.get(), dataStoreProvider.get());
    }
}
