/*
 * Same as RetrofitFactory: takes the builder from builderProvider, sets the same base URL and
 * builds a Retrofit, which the network factories turn into API implementations.
 */
package app.network.di;

import java.util.Objects;

import retrofit2.Retrofit;

  public final class RetrofitFactory2 implements l.a.a<Retrofit> {
  public final RetrofitModule module;
  public final l.a.a<Retrofit.Builder> builderProvider;

  public RetrofitFactory2(RetrofitModule module, l.a.a<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit.Builder builder = builderProvider.get();
    // Relative endpoint paths in the API interfaces resolve against this base URL; build() would
    // throw IllegalStateException if none were set.
    return Objects.requireNonNull(builder.baseUrl("https://api.studio.example").build(), "Cannot return null from a non-@Nullable @Provides method");
  }


}
