/*
 * Builds an OkHttpClient with a disk response cache, a logging interceptor and a
 * ServerUrlInterceptor; unlike OkHttpClientFactory it adds no auth interceptors. Each get() call
 * builds a new client.
 */
package app.network.di;

import android.content.Context;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

 public final class OkHttpClientCacheFactory implements l.a.a<OkHttpClient> {
  public final RetrofitModule module;
  public final l.a.a<Context> contextProvider;

  public OkHttpClientCacheFactory(RetrofitModule module, l.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    Context context = contextProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // At Level NONE the logging interceptor passes requests on without writing anything.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(loggingInterceptor);
    // Application interceptors run in the order added, so the logging interceptor runs before
    // ServerUrlInterceptor.
    builder.addInterceptor(new app.network.ServerUrlInterceptor());
    // 100 MB response cache; the client goes without one if it cannot be created
    okhttp3.Cache cache = null;
    try {
      File file = new File(context.getCacheDir(), "responses");
      // 104857600 bytes is 100 × 1024 × 1024, the size cap past which OkHttp evicts cached
      // entries; files go in the "responses" folder under context.getCacheDir().
      cache = new okhttp3.Cache(file, 104857600L);
    } catch (Exception e) {}
    builder.cache(cache);
    return builder.build();
  }


}
