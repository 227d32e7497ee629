/*
 * Returns a new SchedulerProvider, with its main and IO schedulers, on each get(); Holder keeps
 * one shared factory.
 */
package app.network.di;

  public final class DefaultClientFactory implements l.a.a<SchedulerProvider> {


  public DefaultClientFactory() {
  }

  @Override
  public SchedulerProvider get() {
    return new SchedulerProvider();
  }


  public static final class Holder {
    public static final DefaultClientFactory INSTANCE = new DefaultClientFactory();
  }
}
