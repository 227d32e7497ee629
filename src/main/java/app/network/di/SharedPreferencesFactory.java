/*
 * Supplies the app's default SharedPreferences for the Context from contextProvider;
 * CookieStoreFactory wraps such preferences in RxSharedPreferences for TokenStorage.
 */
package app.network.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public final class SharedPreferencesFactory implements l.a.a<SharedPreferences> {
  public final PreferencesModule module;
  public final l.a.a<Context> contextProvider;

  public SharedPreferencesFactory(PreferencesModule module, l.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    Context context = contextProvider.get();
    // getDefaultSharedPreferences returns the app's default preferences file for that context; a
    // null result fails with NullPointerException.
    return Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
