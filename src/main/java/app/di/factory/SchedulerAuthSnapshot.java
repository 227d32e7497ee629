/*
 * Captures a SchedulerProvider and an AuthApi in public final fields set once by the constructor.
 */
package app.di.factory;

import app.api.AuthApi;
import app.common.SchedulerProvider;

public class SchedulerAuthSnapshot {
  public final SchedulerProvider schedulers;
  public final AuthApi authApi;

  public SchedulerAuthSnapshot(SchedulerProvider schedulers, AuthApi authApi) {
    this.schedulers = schedulers;
    this.authApi = authApi;
  }
}
