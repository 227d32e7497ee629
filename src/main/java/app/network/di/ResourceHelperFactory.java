/*
 * Builds a new ErrorMessageMapper on each get() from Android Resources and an AppRouter, both
 * fetched from their providers; unlike most factories here it takes no module object.
 */
package app.network.di;

import android.content.res.Resources;

import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.AppRouter;

  public final class ResourceHelperFactory implements l.a.a<ErrorMessageMapper> {
  public final l.a.a<Resources> resourcesProvider;
  public final l.a.a<AppRouter> helperProvider;

  public ResourceHelperFactory(l.a.a<Resources> resourcesProvider, l.a.a<AppRouter> helperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ErrorMessageMapper get() {
    return new ErrorMessageMapper(resourcesProvider.get(), helperProvider.get());
  }

}
