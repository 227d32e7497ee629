/*
 * Returns the value already stored in the static field h of k.a.a.a.b rather than creating one, so
 * h must be set before get() is first called.
 */
package app.network.di;

  public final class GandalfFactory implements l.a.a<k.a.a.a.b> {


  public GandalfFactory() {
  }

  @Override
  public k.a.a.a.b get() {
    // Locks the class object, the same monitor that any static synchronized code in that class
    // uses.
    synchronized (k.a.a.a.b.class) {
      k.a.a.a.b gandalf = k.a.a.a.b.h;
      if (gandalf == null) {
        throw new IllegalStateException("You must first install a version of the Gandalf class using the Installer class");
      }
      return gandalf;
    }
  }


  public static final class Holder {
    public static final GandalfFactory INSTANCE = new GandalfFactory();
  }
}
