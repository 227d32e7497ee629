/*
 * Picks the screen to open after start-up checks. loadData takes the auth token chain, passes it
 * through OptionalNonEmptyChecker, and routes on the Boolean that reaches LoadingStateConsumer.
 * refresh first writes the welcome-shown flag and calls loadData only after that step completes,
 * so the flag is stored before any navigation. Errors in either chain go to the shared
 * ErrorMessageMapper with a callback that either opens the list or retries loading.
 */
package app.events.loading;

import app.common.SchedulerProvider;
import app.di.factory.OptionalNonEmptyChecker;
import app.di.factory.SchedulerAuthBundle;
import app.di.session.SessionHolder;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;

public class DataLoadPresenter extends DisposablePresenter<c.g.a.g_2> {
    public final ErrorMessageMapper errorHandler;
    public final SchedulerProvider schedulers;
    public final SessionHolder settingsRepository;
    public final SchedulerAuthBundle dataRepository;
    public final ScreenRouter router;


    public DataLoadPresenter(ErrorMessageMapper errorHandler,
                             SchedulerProvider schedulers,
                             SessionHolder settingsRepository,
                             SchedulerAuthBundle dataRepository,
                             ScreenRouter router) {
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.settingsRepository = settingsRepository;
        this.dataRepository = dataRepository;
        this.router = router;
    }

    /**
     * The IO scheduler comes from dataRepository's own schedulers and the main one from this
     * presenter's; results go to LoadingStateConsumer, failures to NavigationErrorConsumer.
     */
    public final void loadData() {
        addDisposable(dataRepository.authApi.getToken()
               .e(OptionalNonEmptyChecker.INSTANCE)
               .i(dataRepository.schedulers.getIoScheduler())
               .f(schedulers.getMainScheduler())
               .g(new LoadingStateConsumer(this),
                       new NavigationErrorConsumer(this)));
    }

    /**
     * A failure here still leads to loadData, through ReloadErrorHandler, if the mapper invokes
     * that callback.
     */
    public void refresh() {
        addDisposable(settingsRepository.store.setWelcomeShown(true)
                .h(settingsRepository.config.getIoScheduler())
                .d(schedulers.getMainScheduler())
                .f(this::loadData, new DataErrorConsumer(this)));
    }

}
