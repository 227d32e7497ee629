/*
 * Creates UserService instances from two javax.inject providers; the raw Provider type makes get
 * return Object, so callers need a cast.
 */
package app.data.user;

import app.api.AuthApi;
import app.common.SchedulerProvider;
import javax.inject.Provider;

public final class UserServiceFactory implements Provider {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<AuthApi> userRepositoryProvider;

  public UserServiceFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthApi> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call asks the scheduler provider first and then the AuthApi provider, and wraps both in
    // a new UserService.
    return new UserService(schedulerProvider.get(), userRepositoryProvider.get());
  }
}
