/*
 * Creates PodcastService instances from a scheduler provider and a PodcastApi provider; being a
 * raw Provider, get returns Object and callers cast.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class PodcastServiceFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<PodcastApi> repositoryProvider;

  public PodcastServiceFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PodcastApi> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // On every call the scheduler provider is read, then the PodcastApi provider, and both go into
    // a new PodcastService.
    return new PodcastService(schedulerProvider.get(), repositoryProvider.get());
  }
}
