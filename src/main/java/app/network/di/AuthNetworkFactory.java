/*
 * Builds the AuthNetwork API object: get() asks retrofitProvider for a Retrofit and lets it
 * generate an implementation of the AuthNetwork interface, failing with NullPointerException if
 * that yields null.
 */
package app.network.di;

import java.util.Objects;

import retrofit2.Retrofit;

import ru.dorvelin.data.network.AuthNetwork;

  public final class AuthNetworkFactory implements l.a.a<AuthNetwork>{
  public final NetworkModule module;
  public final l.a.a<Retrofit> retrofitProvider;

  public AuthNetworkFactory(NetworkModule module, l.a.a<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthNetwork get() {
    Retrofit retrofit = retrofitProvider.get();
    return Objects.requireNonNull(retrofit.create(AuthNetwork.class), "Cannot return null from a non-@Nullable @Provides method");
  }


}
