/*
 * Produces SearchDeps from a scheduler provider and a PodcastApi provider; the raw Provider type
 * makes get return Object, which callers cast.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class SearchDepsFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<PodcastApi> repositoryProvider;

  public SearchDepsFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PodcastApi> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried again on every call, scheduler first, so each call returns a new
    // SearchDeps.
    return new SearchDeps(schedulerProvider.get(), repositoryProvider.get());
  }
}
