/*
 * Hands out the t.a.a.b value reached through the AppRouter that a CacheHolderModule wraps, and
 * fails with NullPointerException when that value is null.
 */
package app.network.di;

import java.util.Objects;

  public final class CacheFactory implements l.a.a<t.a.a.b> {
  public final CacheHolderModule module;

  public CacheFactory(CacheHolderModule module) {
    this.module = module;
  }

  @Override
  public t.a.a.b get() {
    // taken from the AppRouter held by the module
    return Objects.requireNonNull(module.cacheProvider.a.a, "Cannot return null from a non-@Nullable @Provides method");
  }
}
