package app.network.di;

import android.content.Context;

import java.io.File;

import p.e0;

 /**
  * Client with an on-disk response cache in the app's cache directory and no auth interceptors.
  */
 public final class OkHttpClientCacheFactory implements l.a.a<e0> {
  public final RetrofitModule module;
  public final l.a.a<Context> contextProvider;

  public OkHttpClientCacheFactory(RetrofitModule module, l.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public e0 get() {
    Context context = contextProvider.get();
    e0.a builder = new e0.a();
    p.p0.a loggingInterceptor = new p.p0.a();
    loggingInterceptor.b_4 = p.p0.a.a_2.NONE;
    builder.a(loggingInterceptor);
    // 100 MB response cache; the client goes without one if it cannot be created
    p.d cache = null;
    try {
      File file = new File(context.getCacheDir(), "responses");
      // 104857600 bytes = 100 × 1024 × 1024.
      cache = new p.d(file, 104857600L);
    } catch (Exception e) {}
    // A null cache leaves the client without a response cache.
    builder.k = cache;
    return new e0(builder);
  }


}
