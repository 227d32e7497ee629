/*
 * Supplies a new ScreenStream per get() call; Holder keeps one shared factory, created the first
 * time Holder is used.
 */
package app.network.di;

import app.core.event.ScreenStream;

  public final class DefaultCacheFactory implements l.a.a<ScreenStream> {


  public DefaultCacheFactory() {
  }

  @Override
  public ScreenStream get() {
    return new ScreenStream();
  }


  public static final class Holder {
    public static final DefaultCacheFactory INSTANCE = new DefaultCacheFactory();
  }
}
