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
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import javax.inject.Provider;

/**
 * Builds a VerificationPresenter from eleven injected providers. Each provider is stored as given
 * and read only inside get, once per provider per call. So every get returns a new presenter whose
 * dependencies are whatever the providers yield at that moment.
 */
public final class VerificationPresenterProvider implements Provider {
    /**
     * Field names copy the presenter's field names, so their types follow those fields rather than
     * the names.
     */
    public final Provider<ErrorMessageMapper> errorHandler;
    public final Provider<SchedulerProvider> schedulers;
    public final Provider<SchedulerAuthRef> smsRepository;
    public final Provider<SchedulerAuthPair> userRepository;
    public final Provider<SchedulerAuthState> authRepository;
    public final Provider<SchedulerAuthHolder> analytics;
    public final Provider<UserService> userInteractor;
    public final Provider<ScreenRouter> router;
    public final Provider<SystemMessenger> messenger;
    public final Provider<ScreenStream> resourceProvider;
    public final Provider<TokenStorage> progressState;

    public VerificationPresenterProvider(Provider<ErrorMessageMapper> provider, Provider<SchedulerProvider> provider2, Provider<SchedulerAuthRef> provider3, Provider<SchedulerAuthPair> provider4, Provider<SchedulerAuthState> provider5, Provider<SchedulerAuthHolder> provider6, Provider<UserService> provider7, Provider<ScreenRouter> provider8, Provider<SystemMessenger> provider9, Provider<ScreenStream> provider10, Provider<TokenStorage> provider11) {
        this.errorHandler = provider;
        this.schedulers = provider2;
        this.smsRepository = provider3;
        this.userRepository = provider4;
        this.authRepository = provider5;
        this.analytics = provider6;
        this.userInteractor = provider7;
        this.router = provider8;
        this.messenger = provider9;
        this.resourceProvider = provider10;
        this.progressState = provider11;
    }

    /**
     * Arguments are positional and follow the constructor order exactly: errorHandler, schedulers,
     * smsRepository, userRepository, authRepository, analytics, userInteractor, router, messenger,
     * resourceProvider, progressState. Several parameters share SchedulerAuth type prefixes, so
     * when editing, match the exact type of each slot.
     */
    @Override
    public Object get() {
        return new VerificationPresenter(this.errorHandler.get(), this.schedulers.get(), this.smsRepository.get(), this.userRepository.get(), this.authRepository.get(), this.analytics.get(), this.userInteractor.get(), this.router.get(), this.messenger.get(), this.resourceProvider.get(), this.progressState.get());
    }
}
