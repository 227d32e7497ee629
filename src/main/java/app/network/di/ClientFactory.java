/*
 * Builds a fresh TokenStorage on every get() call, backed by the RxSharedPreferences that
 * cookieProvider returns; OkHttpClientFactory passes a TokenStorage like this to its two auth
 * interceptors.
 */
package app.network.di;

import app.network.token.TokenStorage;

 public final class ClientFactory implements l.a.a<TokenStorage> {
  public final PreferencesModule module;
  public final l.a.a<com.f2prateek.rx.preferences2.RxSharedPreferences> cookieProvider;

  public ClientFactory(PreferencesModule module, l.a.a<com.f2prateek.rx.preferences2.RxSharedPreferences> cookieProvider) {
    this.module = module;
    this.cookieProvider = cookieProvider;
  }

  @Override
  public TokenStorage get() {
    return new TokenStorage(cookieProvider.get());
  }
}
