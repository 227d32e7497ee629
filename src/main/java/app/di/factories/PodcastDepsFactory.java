/*
 * Builds PodcastDeps from a scheduler provider and a PodcastApi provider; the raw Provider type
 * means get returns Object, which callers cast.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class PodcastDepsFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<PodcastApi> repositoryProvider;

  public PodcastDepsFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PodcastApi> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Each call reads both providers again, scheduler first, and returns a new PodcastDeps built
    // from their results.
    return new PodcastDeps(schedulerProvider.get(), repositoryProvider.get());
  }
}
