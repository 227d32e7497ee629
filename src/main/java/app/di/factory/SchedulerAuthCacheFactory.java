/*
 * Creates SchedulerAuthCache objects from two held l.a.a providers, one for the scheduler provider
 * and one for the auth API.
 */
package app.di.factory;

import app.api.AuthApi;
import app.common.SchedulerProvider;

public final class SchedulerAuthCacheFactory implements l.a.a {
  public final l.a.a<SchedulerProvider> schedulersProvider;
  public final l.a.a<AuthApi> authApiProvider;

  public SchedulerAuthCacheFactory(
      l.a.a<SchedulerProvider> schedulersProvider,
      l.a.a<AuthApi> authApiProvider
  ) {
    this.schedulersProvider = schedulersProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Queries the scheduler provider first, then the auth provider, and builds a new instance.
   */
  @Override public Object get() {
    return new SchedulerAuthCache(
        schedulersProvider.get(),
        authApiProvider.get()
    );
  }
}
