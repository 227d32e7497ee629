/*
 * Produces the CommonNetwork API object by asking retrofitProvider for a Retrofit and letting it
 * generate an implementation of the CommonNetwork interface.
 */
package app.network.di;

import java.util.Objects;

import retrofit2.Retrofit;

import ru.dorvelin.data.network.CommonNetwork;

 public final class CommonNetworkFactory implements l.a.a<CommonNetwork> {
  public final NetworkModule module;
  public final l.a.a<Retrofit> retrofitProvider;

  public CommonNetworkFactory(NetworkModule module, l.a.a<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonNetwork get() {
    // A Retrofit is requested on each get(), so with RetrofitFactory behind the provider every
    // call builds a separate Retrofit instance.
    Retrofit retrofit = retrofitProvider.get();
    return Objects.requireNonNull(retrofit.create(CommonNetwork.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
