/*
 * Builds a new DataLoadPresenter on each get() call by querying each of the five injected l.a.a
 * holders and passing the values in constructor order.
 */
package app.events.loading;

import app.common.SchedulerProvider;
import app.di.factory.SchedulerAuthBundle;
import app.di.session.SessionHolder;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;

public final class DataLoadPresenterProvider implements l.a.a {
    /**
     * Dependencies are kept as l.a.a holders rather than values, so nothing is resolved until
     * get() runs and the constructor only stores references.
     */
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;

    public final l.a.a<SchedulerProvider> schedulersProvider;

    public final l.a.a<SessionHolder> settingsRepositoryProvider;

    public final l.a.a<SchedulerAuthBundle> dataRepositoryProvider;

    public final l.a.a<ScreenRouter> routerProvider;

    public DataLoadPresenterProvider(l.a.a<ErrorMessageMapper> errorHandlerProvider,
                                     l.a.a<SchedulerProvider> schedulersProvider,
                                     l.a.a<SessionHolder> settingsRepositoryProvider,
                                     l.a.a<SchedulerAuthBundle> dataRepositoryProvider,
                                     l.a.a<ScreenRouter> routerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Each call yields a fresh presenter; whether the dependencies it receives are shared
        // depends on what each holder returns.
        return new DataLoadPresenter(errorHandlerProvider.get(),
                schedulersProvider.get(),
                settingsRepositoryProvider.get(),
                dataRepositoryProvider.get(),
                routerProvider.get());
    }
}
