/*
 * Holds the dependencies shared by the verification screen's callbacks. Its constructor only
 * stores them and starts no work. InitializeAction, UserSaveConsumer and the error consumers each
 * take this presenter and read its fields directly. That is how the user load, the routing and the
 * error reporting all reach the same router, messenger, error mapper and schedulers.
 */
package app.login.contract;

import app.network.token.TokenStorage;
import app.common.SchedulerProvider;
import app.di.factory.SchedulerAuthHolder;
import app.di.factory.SchedulerAuthPair;
import app.di.factory.SchedulerAuthRef;
import app.di.factory.SchedulerAuthState;
import app.data.user.UserService;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import org.slf4j.LoggerFactory;

public class VerificationPresenter extends DisposablePresenter<VerificationView> {
    static {
        LoggerFactory.getLogger(VerificationPresenter.class);
    }

    /**
     * Read by ErrorHandlerConsumer and ErrorReportConsumer to map a Throwable to a callback.
     */
    public final ErrorMessageMapper errorHandler;
    /**
     * InitializeAction takes the main scheduler from here to observe the user load.
     */
    public final SchedulerProvider schedulers;
    public final SchedulerAuthRef smsRepository;
    public final SchedulerAuthPair userRepository;
    public final SchedulerAuthState authRepository;
    public final SchedulerAuthHolder analytics;
    /**
     * Its loadUser call is the source that InitializeAction subscribes to.
     */
    public final UserService userInteractor;
    /**
     * Used by ErrorContinueListener through navigateTo, and by UserSaveConsumer through its
     * appRouter field.
     */
    public final ScreenRouter router;
    /**
     * ErrorReportConsumer binds error messages to this messenger.
     */
    public final SystemMessenger messenger;
    /**
     * UserSaveConsumer pushes a ReloadCommand into its screens stream.
     */
    public final ScreenStream resourceProvider;
    /**
     * InitializeAction sets its isLoginDone preference to TRUE before loading the user.
     */
    public final TokenStorage progressState;

    public VerificationPresenter(ErrorMessageMapper errorMessageMapper, SchedulerProvider schedulerProvider, SchedulerAuthRef schedulerAuthRef, SchedulerAuthPair schedulerAuthPair, SchedulerAuthState schedulerAuthState, SchedulerAuthHolder schedulerAuthHolder, UserService userService, ScreenRouter screenRouter, SystemMessenger systemMessenger, ScreenStream screenStream, TokenStorage tokenStorage) {
        this.errorHandler = errorMessageMapper;
        this.schedulers = schedulerProvider;
        this.smsRepository = schedulerAuthRef;
        this.userRepository = schedulerAuthPair;
        this.authRepository = schedulerAuthState;
        this.analytics = schedulerAuthHolder;
        this.userInteractor = userService;
        this.router = screenRouter;
        this.messenger = systemMessenger;
        this.resourceProvider = screenStream;
        this.progressState = tokenStorage;
    }
}
