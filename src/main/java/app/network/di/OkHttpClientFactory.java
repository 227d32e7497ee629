/*
 * Builds the OkHttpClient for authenticated calls: one TokenStorage from interceptorsProvider is
 * shared by AuthHeaderInterceptor and AuthInterceptor, followed by ServerUrlInterceptor. No
 * response cache is set, and each get() builds a new client.
 */
package app.network.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.network.auth.AuthHeaderInterceptor;
import app.network.auth.AuthInterceptor;
import app.network.token.TokenStorage;

 public final class OkHttpClientFactory implements l.a.a<OkHttpClient> {
  public final RetrofitModule module;
  public final l.a.a<TokenStorage> interceptorsProvider;

  public OkHttpClientFactory(RetrofitModule module, l.a.a<TokenStorage> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Fetched once, so both auth interceptors below work on the same storage instance.
    TokenStorage tokenStorage = interceptorsProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(loggingInterceptor);
    // OkHttp runs application interceptors in the order added: logging, AuthHeaderInterceptor,
    // AuthInterceptor, then ServerUrlInterceptor; reordering changes which one sees the request
    // first.
    builder.addInterceptor(new AuthHeaderInterceptor(tokenStorage));
    builder.addInterceptor(new AuthInterceptor(tokenStorage));
    builder.addInterceptor(new app.network.ServerUrlInterceptor());
    return builder.build();
  }

}
