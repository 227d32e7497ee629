/*
 * Hands out a new PurchaseMapper on each get() call, while the holder exposes one shared factory.
 */
package app.data.mapper;

import l.a.a;

public final class PurchaseMapperFactory implements a {
  @Override
  public Object get() {
    return new PurchaseMapper();
  }

  public static final class PurchaseMapperFactoryHolder {
    public static final PurchaseMapperFactory INSTANCE = new PurchaseMapperFactory();
  }
}
