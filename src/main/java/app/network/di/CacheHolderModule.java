/*
 * Creates one AppRouter per module instance and wraps it in cacheProvider, which HelperFactory and
 * CacheFactory read from.
 */
package app.network.di;

import app.core.prefs.AppRouter;

public class CacheHolderModule {
    public final t.a.a.a<AppRouter> cacheProvider;

    public CacheHolderModule() {
        AppRouter cache = new AppRouter();
        cacheProvider = new t.a.a.a<>(cache);
    }
}
