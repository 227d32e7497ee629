package app.network.di;

import p.e0;

import app.network.auth.AuthHeaderInterceptor;
import app.network.auth.AuthInterceptor;
import app.network.token.TokenStorage;

 /**
  * Builds a client whose two auth interceptors share one TokenStorage.
  */
 public final class OkHttpClientFactory implements l.a.a<e0> {
  public final RetrofitModule module;
  public final l.a.a<TokenStorage> interceptorsProvider;

  public OkHttpClientFactory(RetrofitModule module, l.a.a<TokenStorage> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public e0 get() {
    // Fetched once and given to both auth interceptors so they see the same state.
    TokenStorage tokenStorage = interceptorsProvider.get();
    e0.a builder = new e0.a();
    p.p0.a loggingInterceptor = new p.p0.a();
    loggingInterceptor.b_4 = p.p0.a.a_2.NONE;
    // Interceptors run in the order added: logging, then AuthHeaderInterceptor, then
    // AuthInterceptor.
    builder.a(loggingInterceptor);
    builder.a(new AuthHeaderInterceptor(tokenStorage));
    builder.a(new AuthInterceptor(tokenStorage));
    return new e0(builder);
  }

}
