/*
 * Builds SchedulerAuthSnapshot objects from two held l.a.a providers, one for schedulers and one
 * for the auth API.
 */
package app.di.factory;

import app.api.AuthApi;
import app.common.SchedulerProvider;

public final class SchedulerAuthSnapshotFactory implements l.a.a {
  public final l.a.a<SchedulerProvider> schedulersProvider;
  public final l.a.a<AuthApi> authApiProvider;

  public SchedulerAuthSnapshotFactory(
      l.a.a<SchedulerProvider> schedulersProvider,
      l.a.a<AuthApi> authApiProvider
  ) {
    this.schedulersProvider = schedulersProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Each call pulls both values anew and returns a separate snapshot; nothing is cached.
   */
  @Override public Object get() {
    return new SchedulerAuthSnapshot(
        schedulersProvider.get(),
        authApiProvider.get()
    );
  }
}
