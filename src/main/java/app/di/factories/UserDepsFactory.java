/*
 * Creates UserDeps from a scheduler provider and a CourseApi provider; the raw Provider type makes
 * get return Object, so callers cast.
 */
package app.di.factories;

import app.api.CourseApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class UserDepsFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CourseApi> configProvider;

  public UserDepsFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CourseApi> configProvider) {
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried anew on every call, scheduler first, yielding a separate UserDeps
    // each time.
    return new UserDeps(schedulerProvider.get(), configProvider.get());
  }
}
