/*
 * Builds a new MediaPlayerAdapter on every get(), reading Context and SchedulerProvider from the
 * two injected fields at that moment, so each call also starts a new player and position timer.
 */
package app.player;

import android.content.Context;

import app.common.SchedulerProvider;

public final class MediaPlayerAdapterFactory implements l.a.a {
  public final l.a.a<Context> contextProvider;

  public final l.a.a<SchedulerProvider> configProvider;

  public MediaPlayerAdapterFactory(
    l.a.a<Context> contextProvider, l.a.a<SchedulerProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    SchedulerProvider config = configProvider.get();
    return new MediaPlayerAdapter(context, config);
  }
}
