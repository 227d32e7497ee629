/*
 * Builds PodcastPresenter instances from eleven injected providers. The constructor or create
 * stores one Provider per dependency, and get asks each provider for a value and passes the values
 * in the order the PodcastPresenter constructor takes. Since every provider type differs, a wrong
 * order fails to compile. The factory keeps no other state.
 */
package app.player.podcast;

import android.content.res.Resources;

import javax.inject.Provider;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.factories.DownloadDeps;
import app.di.factories.PlayerStatusService;
import app.di.factories.PodcastDeps;
import app.di.factories.PodcastService;
import app.di.factories.QueueDeps;

public final class PodcastPresenterFactory implements Provider {

	/**
	 * All provider fields are final, set once in the constructor and read by get on every call.
	 */
	public final Provider<ErrorMessageMapper> errorReporterProvider;

	public final Provider<SchedulerProvider> schedulersProvider;

	public final Provider<PlayerStatusService> playerStatusSourceProvider;

	/**
	 * Supplies the PodcastDeps that sendCommand uses to reach the player repository.
	 */
	public final Provider<PodcastDeps> interactorProvider;

	/**
	 * Supplies the QueueDeps that becomes podcastStore, whose repository marks podcasts viewed.
	 */
	public final Provider<QueueDeps> podcastStoreProvider;

	/**
	 * Supplies the PodcastService that loadPodcast uses to fetch a podcast by id.
	 */
	public final Provider<PodcastService> podcastLoaderProvider;

	public final Provider<SystemMessenger> messageSinkProvider;

	public final Provider<Resources> resourcesProvider;

	/**
	 * Supplies the ScreenRouter that becomes the presenter's navigator, used by onClickOpenButton.
	 */
	public final Provider<ScreenRouter> trackerProvider;

	public final Provider<ScreenStream> eventBusProvider;

	/**
	 * Supplies the DownloadDeps that becomes playedCounter, whose repository marks podcasts
	 * played.
	 */
	public final Provider<DownloadDeps> playedCounterProvider;

	public PodcastPresenterFactory(Provider<ErrorMessageMapper> errorReporterProvider,
								   Provider<SchedulerProvider> schedulersProvider,
								   Provider<PlayerStatusService> playerStatusSourceProvider,
								   Provider<PodcastDeps> interactorProvider,
								   Provider<QueueDeps> podcastStoreProvider,
								   Provider<PodcastService> podcastLoaderProvider,
								   Provider<SystemMessenger> messageSinkProvider,
								   Provider<Resources> resourcesProvider,
								   Provider<ScreenRouter> trackerProvider,
								   Provider<ScreenStream> eventBusProvider,
								   Provider<DownloadDeps> playedCounterProvider) {
		this.errorReporterProvider = errorReporterProvider;
		this.schedulersProvider = schedulersProvider;
		this.playerStatusSourceProvider = playerStatusSourceProvider;
		this.interactorProvider = interactorProvider;
		this.podcastStoreProvider = podcastStoreProvider;
		this.podcastLoaderProvider = podcastLoaderProvider;
		this.messageSinkProvider = messageSinkProvider;
		this.resourcesProvider = resourcesProvider;
		this.trackerProvider = trackerProvider;
		this.eventBusProvider = eventBusProvider;
		this.playedCounterProvider = playedCounterProvider;
	}

	/**
	 * Static form of the constructor, with the same parameter order.
	 */
	public static PodcastPresenterFactory create(Provider<ErrorMessageMapper> errorReporterProvider,
												 Provider<SchedulerProvider> schedulersProvider,
												 Provider<PlayerStatusService> playerStatusSourceProvider,
												 Provider<PodcastDeps> interactorProvider,
												 Provider<QueueDeps> podcastStoreProvider,
												 Provider<PodcastService> podcastLoaderProvider,
												 Provider<SystemMessenger> messageSinkProvider,
												 Provider<Resources> resourcesProvider,
												 Provider<ScreenRouter> trackerProvider,
												 Provider<ScreenStream> eventBusProvider,
												 Provider<DownloadDeps> playedCounterProvider) {
		return new PodcastPresenterFactory(errorReporterProvider, schedulersProvider, playerStatusSourceProvider, interactorProvider, podcastStoreProvider, podcastLoaderProvider, messageSinkProvider, resourcesProvider, trackerProvider, eventBusProvider, playedCounterProvider);
	}

	/**
	 * Implements the raw Provider, so callers get an Object and must cast it to PodcastPresenter.
	 */
	@Override
	public Object get() {
		// Each call invokes every provider once and builds a new presenter; its constructor starts
		// three subscriptions at once, so each result carries its own.
		return new PodcastPresenter(errorReporterProvider.get(), schedulersProvider.get(), playerStatusSourceProvider.get(), interactorProvider.get(), podcastStoreProvider.get(), podcastLoaderProvider.get(), messageSinkProvider.get(), resourcesProvider.get(), trackerProvider.get(), eventBusProvider.get(), playedCounterProvider.get());
	}
}
