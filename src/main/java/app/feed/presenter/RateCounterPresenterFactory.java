/*
 * Builds a RateCounterPresenter from six providers, one for each constructor argument. The
 * constructor only stores the providers. Each get call reads every provider and constructs a new
 * presenter, so the launch countdown in that presenter's constructor runs once per get call.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.network.token.TokenStorage;

public final class RateCounterPresenterFactory implements l.a.a {
    public final l.a.a<ErrorMessageMapper> errorMapperProvider;
    public final l.a.a<SchedulerProvider> schedulerProvider;
    public final l.a.a<ScreenRouter> settingsProvider;
    public final l.a.a<SystemMessenger> messengerProvider;
    public final l.a.a<TokenStorage> tokenStorageProvider;
    public final l.a.a<Resources> resourcesProvider;

    /**
     * Providers are stored unchanged; none is read before get.
     */
    public RateCounterPresenterFactory(l.a.a<ErrorMessageMapper> errorMapperProvider, l.a.a<SchedulerProvider> schedulerProvider, l.a.a<ScreenRouter> settingsProvider, l.a.a<SystemMessenger> messengerProvider, l.a.a<TokenStorage> tokenStorageProvider, l.a.a<Resources> resourcesProvider) {
        this.errorMapperProvider = errorMapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.messengerProvider = messengerProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        ErrorMessageMapper errorMapper = this.errorMapperProvider.get();
        SchedulerProvider scheduler = this.schedulerProvider.get();
        ScreenRouter screenRouter = this.settingsProvider.get();
        SystemMessenger messenger = this.messengerProvider.get();
        TokenStorage tokenStorage = this.tokenStorageProvider.get();
        Resources resources = this.resourcesProvider.get();
        // Arguments follow RateCounterPresenter's order: error mapper, scheduler, screen router,
        // messenger, token storage, resources. The token storage supplies the launch counter.
        return new RateCounterPresenter(errorMapper, scheduler, screenRouter, messenger, tokenStorage, resources);
    }
}
