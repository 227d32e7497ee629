/*
 * Exposes the AppRouter created inside CacheHolderModule, so every get() on one module reads that
 * field instead of building a router; ResourceHelperFactory takes an AppRouter like this.
 */
package app.network.di;

import java.util.Objects;

import app.core.prefs.AppRouter;

public final class HelperFactory implements l.a.a<AppRouter> {
  public final CacheHolderModule module;

  public HelperFactory(CacheHolderModule module) {
    this.module = module;
  }

  @Override
  public AppRouter get() {
    // the AppRouter held by the module
    return Objects.requireNonNull(module.cacheProvider.a, "Cannot return null from a non-@Nullable @Provides method");
  }
}
