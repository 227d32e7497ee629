/*
 * Wraps the SharedPreferences from preferencesProvider in a new RxSharedPreferences on each get()
 * call; ClientFactory takes this type to build its TokenStorage.
 */
package app.network.di;

import android.content.SharedPreferences;

import java.util.Objects;

  public final class CookieStoreFactory implements l.a.a<com.f2prateek.rx.preferences2.RxSharedPreferences> {
  public final PreferencesModule module;
  public final l.a.a<SharedPreferences> preferencesProvider;

  public CookieStoreFactory(PreferencesModule module, l.a.a<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.RxSharedPreferences get() {
    SharedPreferences preferences = preferencesProvider.get();
    // Checked before create, so a missing preferences store fails at this point rather than
    // somewhere inside RxSharedPreferences.
    Objects.requireNonNull(preferences, "preferences == null");
    return com.f2prateek.rx.preferences2.RxSharedPreferences.create(preferences);
  }

}
