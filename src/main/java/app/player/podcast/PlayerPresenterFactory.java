/*
 * Builds PlayerPresenter instances from eight injected providers. The constructor or create stores
 * one Provider per dependency, and get asks each provider for a value and passes the values in the
 * order the PlayerPresenter constructor takes. Since every provider type differs, a wrong order
 * fails to compile.
 */
package app.player.podcast;

import android.content.res.Resources;

import javax.inject.Provider;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.factories.PlayerStatusService;
import app.di.factories.PodcastDeps;

public final class PlayerPresenterFactory implements Provider {

	/**
	 * All provider fields are final, set once in the constructor and read by get on every call.
	 */
	public final Provider<ErrorMessageMapper> errorReporterProvider;

	public final Provider<SchedulerProvider> schedulersProvider;

	/**
	 * Supplies the PodcastDeps that becomes playbackInteractor.
	 */
	public final Provider<PodcastDeps> interactorProvider;

	public final Provider<PlayerStatusService> playerStatusSourceProvider;

	public final Provider<SystemMessenger> messageSinkProvider;

	public final Provider<Resources> resourcesProvider;

	/**
	 * Supplies the ScreenRouter passed to the presenter's navigator parameter.
	 */
	public final Provider<ScreenRouter> trackerProvider;

	public final Provider<ScreenStream> eventBusProvider;

	public PlayerPresenterFactory(Provider<ErrorMessageMapper> errorReporterProvider,
								  Provider<SchedulerProvider> schedulersProvider,
								  Provider<PodcastDeps> interactorProvider,
								  Provider<PlayerStatusService> playerStatusSourceProvider,
								  Provider<SystemMessenger> messageSinkProvider,
								  Provider<Resources> resourcesProvider,
								  Provider<ScreenRouter> trackerProvider,
								  Provider<ScreenStream> eventBusProvider) {
		this.errorReporterProvider = errorReporterProvider;
		this.schedulersProvider = schedulersProvider;
		this.interactorProvider = interactorProvider;
		this.playerStatusSourceProvider = playerStatusSourceProvider;
		this.messageSinkProvider = messageSinkProvider;
		this.resourcesProvider = resourcesProvider;
		this.trackerProvider = trackerProvider;
		this.eventBusProvider = eventBusProvider;
	}

	/**
	 * Static form of the constructor, with the same parameter order.
	 */
	public static PlayerPresenterFactory create(Provider<ErrorMessageMapper> errorReporterProvider,
												Provider<SchedulerProvider> schedulersProvider,
												Provider<PodcastDeps> interactorProvider,
												Provider<PlayerStatusService> playerStatusSourceProvider,
												Provider<SystemMessenger> messageSinkProvider,
												Provider<Resources> resourcesProvider,
												Provider<ScreenRouter> trackerProvider,
												Provider<ScreenStream> eventBusProvider) {
		return new PlayerPresenterFactory(errorReporterProvider, schedulersProvider, interactorProvider, playerStatusSourceProvider, messageSinkProvider, resourcesProvider, trackerProvider, eventBusProvider);
	}

	/**
	 * Implements the raw Provider, so callers get an Object and must cast it to PlayerPresenter.
	 */
	@Override
	public Object get() {
		// Each call invokes every provider once and builds a new presenter, whose constructor
		// subscribes at once, so two calls give two separate sets of subscriptions.
		return new PlayerPresenter(errorReporterProvider.get(), schedulersProvider.get(), interactorProvider.get(), playerStatusSourceProvider.get(), messageSinkProvider.get(), resourcesProvider.get(), trackerProvider.get(), eventBusProvider.get());
	}
}
