/*
 * Creates SessionDeps through javax.inject providers; because it implements the raw Provider type,
 * get returns Object and callers must cast.
 */
package app.data.user;

import app.api.AuthApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class SessionDepsFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<AuthApi> userRepositoryProvider;

  public SessionDepsFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthApi> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried again on every call, scheduler first, so each call returns a new
    // SessionDeps.
    return new SessionDeps(schedulerProvider.get(), userRepositoryProvider.get());
  }
}
