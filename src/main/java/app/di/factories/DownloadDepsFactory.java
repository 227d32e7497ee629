/*
 * Builds DownloadDeps from a scheduler provider and a PodcastApi provider; as a raw Provider, get
 * returns Object, so callers cast the result.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class DownloadDepsFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<PodcastApi> repositoryProvider;

  public DownloadDepsFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PodcastApi> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are read again on each call, scheduler first, so every call yields a new
    // DownloadDeps.
    return new DownloadDeps(schedulerProvider.get(), repositoryProvider.get());
  }
}
