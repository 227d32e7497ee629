/*
 * Builds a MainPresenter from ten providers. The constructor only stores the providers. Each get()
 * call pulls one value from every provider in declaration order and constructs a new presenter.
 * Nothing is cached here, so every call runs the presenter constructor and its start-up calls
 * again.
 */
package app.main.presenter;

import app.network.token.TokenStorage;
import app.common.SchedulerProvider;
import app.di.factory.SchedulerAuthCache;
import app.di.session.SessionBundle;
import app.data.user.UserService;
import app.core.event.ScreenStream;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.feed.ContentType;

public final class MainPresenterFactory implements l.a.a {

	/**
	 * The field names do not describe their types, so match each provider by its type argument:
	 * gatewayProvider gives the ErrorMessageMapper, errorProvider the TokenStorage, apiProvider
	 * the SchedulerProvider and storageProvider the UserService.
	 */
	public final l.a.a<ContentType> configProvider;
	public final l.a.a<Long> timeProvider;
	public final l.a.a<ScreenRouter> routerProvider;
	public final l.a.a<ErrorMessageMapper> gatewayProvider;
	public final l.a.a<TokenStorage> errorProvider;
	public final l.a.a<SchedulerProvider> apiProvider;
	public final l.a.a<SessionBundle> syncProvider;
	public final l.a.a<UserService> storageProvider;
	public final l.a.a<SchedulerAuthCache> userUseCaseProvider;
	public final l.a.a<ScreenStream> analyticsProvider;

	public MainPresenterFactory(
		l.a.a<ContentType> configProvider, l.a.a<Long> timeProvider,
		l.a.a<ScreenRouter> routerProvider,
		l.a.a<ErrorMessageMapper> gatewayProvider, l.a.a<TokenStorage> errorProvider,
		l.a.a<SchedulerProvider> apiProvider, l.a.a<SessionBundle> syncProvider,
		l.a.a<UserService> storageProvider, l.a.a<SchedulerAuthCache> userUseCaseProvider,
		l.a.a<ScreenStream> analyticsProvider
	) {
		this.configProvider = configProvider;
		this.timeProvider = timeProvider;
		this.routerProvider = routerProvider;
		this.gatewayProvider = gatewayProvider;
		this.errorProvider = errorProvider;
		this.apiProvider = apiProvider;
		this.syncProvider = syncProvider;
		this.storageProvider = storageProvider;
		this.userUseCaseProvider = userUseCaseProvider;
		this.analyticsProvider = analyticsProvider;
	}


	@Override
	public Object get() {
		ContentType config = configProvider.get();
		// The Long is unboxed into a primitive, so a provider that returns null makes this line
		// throw NullPointerException.
		long timestamp = timeProvider.get();
		ScreenRouter router = routerProvider.get();
		ErrorMessageMapper errorReporter = gatewayProvider.get();
		TokenStorage sessionStorage = errorProvider.get();
		SchedulerProvider threadScheduler = apiProvider.get();
		SessionBundle syncUseCase = syncProvider.get();
		UserService profileUseCase = storageProvider.get();
		SchedulerAuthCache userUseCase = userUseCaseProvider.get();
		ScreenStream analytics = analyticsProvider.get();
		// The argument order follows the MainPresenter constructor, where profileUseCase comes
		// before userUseCase.
		return new MainPresenter(
			config,
			timestamp,
			router,
			errorReporter,
			sessionStorage,
			threadScheduler,
			syncUseCase,
			profileUseCase,
			userUseCase,
			analytics
		);
	}
}
