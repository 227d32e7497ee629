/*
 * Produces PlayerDeps from a scheduler provider and a PodcastApi provider; being a raw Provider,
 * get returns Object and callers must cast.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class PlayerDepsFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<PodcastApi> repositoryProvider;

  public PlayerDepsFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PodcastApi> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Each call reads the scheduler provider, then the PodcastApi provider, and returns a new
    // PlayerDeps built from both.
    return new PlayerDeps(schedulerProvider.get(), repositoryProvider.get());
  }
}
