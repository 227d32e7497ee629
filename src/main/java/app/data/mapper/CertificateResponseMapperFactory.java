/*
 * Supplies CertificateResponseMapper instances through get(), and each call creates a new one.
 */
package app.data.mapper;

import l.a.a;

public final class CertificateResponseMapperFactory implements a {
  @Override
  public Object get() {
    return new CertificateResponseMapper();
  }

  /**
   * INSTANCE is built the first time the holder class is accessed, following Java class
   * initialization rules.
   */
  public static final class CertificateResponseMapperFactoryHolder {
    public static final CertificateResponseMapperFactory INSTANCE = new CertificateResponseMapperFactory();
  }
}
