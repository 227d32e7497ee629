/*
 * Drives the profile-viewing screen. The constructor stores its ten dependencies, shows progress
 * and starts loading the current user. ProfileLoadedConsumer passes the result to the view, while
 * LoadErrorConsumer hides progress and reports a failure as a BAR message. Both consumers read
 * this presenter's public fields, and every field is assigned before the load begins.
 */
package app.profile.view;

import android.content.res.Resources;

import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.common.SchedulerProvider;
import app.data.user.UserService;
import app.di.factory.FirebaseUnregisterUseCase;
import app.di.factory.SchedulerAuthSnapshot;
import app.network.token.TokenStorage;

public class ViewProfilePresenter extends DisposablePresenter<ViewProfileView> {
    public final ErrorMessageMapper errorHandler;
    public final SchedulerProvider schedulers;
    public final UserService userLoader;
    public final FirebaseUnregisterUseCase profileDataSource;
    public final SchedulerAuthSnapshot profileCache;
    public final SystemMessenger messenger;
    public final ScreenRouter router;
    public final Resources resources;
    public final TokenStorage settings;
    public final ScreenStream eventBus;

    public ViewProfilePresenter(ErrorMessageMapper errorHandler,
                                SchedulerProvider schedulers,
                                UserService userLoader,
                                FirebaseUnregisterUseCase profileDataSource,
                                SchedulerAuthSnapshot profileCache,
                                SystemMessenger messenger,
                                ScreenRouter router,
                                Resources resources,
                                TokenStorage settings,
                                ScreenStream eventBus) {
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.userLoader = userLoader;
        this.profileDataSource = profileDataSource;
        this.profileCache = profileCache;
        this.messenger = messenger;
        this.router = router;
        this.resources = resources;
        this.settings = settings;
        this.eventBus = eventBus;

        // Progress is shown before subscribing. ProfileLoadedConsumer hides it once the user
        // arrives, and LoadErrorConsumer if the load fails.
        getViewState().showProgress();
        // ProfileLoadedConsumer and LoadErrorConsumer receive this presenter while its constructor
        // is still running and read eventBus, errorHandler and messenger from it, so those
        // assignments must stay above this call. The object g returns goes to addDisposable.
        addDisposable(userLoader.loadUser()
                              .f(schedulers.getMainScheduler())
                              .g(new ProfileLoadedConsumer(this),
                                 new LoadErrorConsumer(this)));
    }
}
