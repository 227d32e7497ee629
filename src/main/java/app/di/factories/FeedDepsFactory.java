/*
 * Produces FeedDeps from a scheduler provider and a PodcastApi provider; the raw Provider type
 * makes get return Object, which callers cast.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class FeedDepsFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<PodcastApi> repositoryProvider;

  public FeedDepsFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PodcastApi> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Queries both providers on every call, scheduler first, and wraps their results in a new
    // FeedDeps each time.
    return new FeedDeps(schedulerProvider.get(), repositoryProvider.get());
  }
}
