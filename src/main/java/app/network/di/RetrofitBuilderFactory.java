/*
 * Produces a Retrofit.Builder by passing a SchedulerProvider and an OkHttpClient to
 * RetrofitModule.createRetrofitBuilder; the builder has no base URL yet, which RetrofitFactory or
 * RetrofitFactory2 adds.
 */
package app.network.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.common.SchedulerProvider;

public final class RetrofitBuilderFactory implements l.a.a<Retrofit.Builder> {
  public final RetrofitModule module;
  public final l.a.a<SchedulerProvider> schedulerProvider;
  public final l.a.a<OkHttpClient> clientProvider;

  public RetrofitBuilderFactory(RetrofitModule module, l.a.a<SchedulerProvider> schedulerProvider, l.a.a<OkHttpClient> clientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Java evaluates arguments left to right, so the scheduler provider is fetched before the
    // client; a null builder fails with NullPointerException.
    return Objects.requireNonNull(module.createRetrofitBuilder(schedulerProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
