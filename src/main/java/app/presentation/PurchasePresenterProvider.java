/*
 * Builds PurchasePresenter instances for dependency injection. Nine javax.inject providers are
 * stored at construction, and each get() call pulls one value from every provider and constructs a
 * new presenter from them. PurchasePresenter's constructor subscribes to the ScreenStream it
 * receives, so every get() also adds a fresh set of subscriptions.
 */
package app.presentation;

import android.content.res.Resources;

import com.android.billingclient.api.Purchase;

import javax.inject.Provider;

import ru.dorvelin.domain.model.User;

import app.common.Mapper;
import app.common.SchedulerProvider;
import app.di.bundle.ServiceBundle;
import app.di.factories.PodcastService;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class PurchasePresenterProvider implements Provider {
    
    /**
     * There is one provider per PurchasePresenter constructor parameter, in the same order; none
     * is read until get() runs.
     */
    public final javax.inject.Provider<SchedulerProvider> schedulersProvider;
    public final javax.inject.Provider<ErrorMessageMapper> errorHandlerProvider;
    public final javax.inject.Provider<SystemMessenger> messengerProvider;
    public final javax.inject.Provider<ScreenStream> eventBusProvider;
    public final javax.inject.Provider<Resources> resourcesProvider;
    public final javax.inject.Provider<User> userProvider;
    public final javax.inject.Provider<Mapper<Purchase, ru.dorvelin.domain.model.Purchase>> purchaseMapperProvider;
    public final javax.inject.Provider<ServiceBundle> bitmapSourceProvider;
    public final javax.inject.Provider<PodcastService> repositoryProvider;
    
    /**
     * Only stores the providers; nothing is resolved here, so the providers are first called in
     * get().
     */
    public PurchasePresenterProvider(javax.inject.Provider<SchedulerProvider> schedulersProvider,
                              javax.inject.Provider<ErrorMessageMapper> errorHandlerProvider,
                              javax.inject.Provider<SystemMessenger> messengerProvider,
                              javax.inject.Provider<ScreenStream> eventBusProvider,
                              javax.inject.Provider<Resources> resourcesProvider,
                              javax.inject.Provider<User> userProvider,
                              javax.inject.Provider<Mapper<Purchase, ru.dorvelin.domain.model.Purchase>> purchaseMapperProvider,
                              javax.inject.Provider<ServiceBundle> bitmapSourceProvider, javax.inject.Provider<PodcastService> repositoryProvider) {
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.messengerProvider = messengerProvider;
        this.eventBusProvider = eventBusProvider;
        this.resourcesProvider = resourcesProvider;
        this.userProvider = userProvider;
        this.purchaseMapperProvider = purchaseMapperProvider;
        this.bitmapSourceProvider = bitmapSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    /**
     * The raw Provider type makes get() return Object, so callers must cast the result to
     * PurchasePresenter.
     */
    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are called in field order, each
        // once per get(); whether they return shared or new objects is up to them.
        return new PurchasePresenter(
            schedulersProvider.get(),
            errorHandlerProvider.get(),
            messengerProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            userProvider.get(),
            purchaseMapperProvider.get(),
            bitmapSourceProvider.get(),
            repositoryProvider.get()
        );
    }
}
