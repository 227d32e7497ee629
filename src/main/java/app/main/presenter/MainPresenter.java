/*
 * Runs the start-up checks for the main view. Once hasUser and hasSettings are both true,
 * loadSyncIfReady checks syncUseCase.store.isWelcomeShown, and SyncStatusHandler then either calls
 * loadProfile or opens MenuScreen. loadProfile checks authorization and hands off to
 * ProfileCheckHandler, which loads the user and routes on the result. The handler classes work
 * through this presenter's public fields and addDisposable.
 */
package app.main.presenter;

import app.network.token.TokenStorage;
import app.common.SchedulerProvider;
import app.di.factory.SchedulerAuthCache;
import app.di.session.SessionBundle;
import app.data.user.UserService;
import app.core.event.ScreenStream;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.feed.ContentType;

public class MainPresenter extends DisposablePresenter<MainView> {

	public final ScreenRouter router;
	public final ErrorMessageMapper errorReporter;
	public final SchedulerProvider mainThreadScheduler;
	public final SessionBundle syncUseCase;
	public final SchedulerAuthCache userUseCase;
	public final UserService profileUseCase;
	public final TokenStorage sessionStorage;
	public final ScreenStream analytics;
	/**
	 * OpenDetailsCallback and UserLoadedHandler read config and timestamp when they navigate, to
	 * build PushActionScreen.
	 */
	public ContentType config;
	public long timestamp;
	/**
	 * Both flags start false, and loadSyncIfReady starts nothing until both are true.
	 */
	public boolean hasUser = false;
	public boolean hasSettings = false;

	public MainPresenter(
		ContentType config, long timestamp, ScreenRouter router,
		ErrorMessageMapper errorReporter,
		TokenStorage sessionStorage,
		SchedulerProvider threadScheduler,
		SessionBundle syncUseCase,
		UserService profileUseCase, SchedulerAuthCache userUseCase,
		ScreenStream analytics
	) {
		this.router = router;
		this.errorReporter = errorReporter;
		this.mainThreadScheduler = threadScheduler;
		this.syncUseCase = syncUseCase;
		this.userUseCase = userUseCase;
		this.profileUseCase = profileUseCase;
		this.sessionStorage = sessionStorage;
		this.config = config;
		this.timestamp = timestamp;
		this.analytics = analytics;
		e.refreshSync();
		loadSyncIfReady();
	}


	public final void loadProfile() {
		// The subscription goes through addDisposable. ProfileCheckHandler receives the Boolean
		// result and ConfigErrorHandler receives any Throwable.
		addDisposable(userUseCase.authApi.isAuthorized()
			.i(userUseCase.schedulers.getIoScheduler())
			.f(mainThreadScheduler.getMainScheduler())
			.g(new ProfileCheckHandler(this), new ConfigErrorHandler(this))
		);
	}

	public final void loadSyncIfReady() {
		if (hasUser && hasSettings) {
			addDisposable(syncUseCase.store.isWelcomeShown()
				.i(syncUseCase.config.getIoScheduler())
				.f(mainThreadScheduler.getMainScheduler())
				.g(new SyncStatusHandler(this), new RetryErrorHandler(this))
			);
		}
	}
}
