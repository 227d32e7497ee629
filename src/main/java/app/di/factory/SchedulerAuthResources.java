/*
 * Holds a SchedulerProvider and an AuthApi in public final fields, assigned by a constructor that
 * also takes android Resources.
 */
package app.di.factory;

import android.content.res.Resources;

import app.api.AuthApi;
import app.common.SchedulerProvider;

public class SchedulerAuthResources {
  public final SchedulerProvider schedulers;
  public final AuthApi authApi;

  public SchedulerAuthResources(SchedulerProvider schedulers, AuthApi authApi, Resources resources) {
    this.schedulers = schedulers;
    this.authApi = authApi;
  }
}
