/*
 * Creates SchedulerAuthRef objects using two held l.a.a providers, one per constructor argument.
 */
package app.di.factory;

import app.api.AuthApi;
import app.common.SchedulerProvider;

public final class SchedulerAuthRefFactory implements l.a.a {
  public final l.a.a<SchedulerProvider> schedulersProvider;
  public final l.a.a<AuthApi> authApiProvider;

  public SchedulerAuthRefFactory(
      l.a.a<SchedulerProvider> schedulersProvider,
      l.a.a<AuthApi> authApiProvider
  ) {
    this.schedulersProvider = schedulersProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Reads the scheduler provider, then the auth provider, and returns a new SchedulerAuthRef each
   * time.
   */
  @Override public Object get() {
    return new SchedulerAuthRef(
        schedulersProvider.get(),
        authApiProvider.get()
    );
  }
}
