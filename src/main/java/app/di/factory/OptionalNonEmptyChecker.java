/*
 * Returns true only when field a of the c.f.a.a argument is a non-empty String: "x" gives true,
 * while "" or null gives false.
 */
package app.di.factory;

import java.util.NoSuchElementException;

/**
 * Trivial predicate: Optional<String> -> !empty
 */
public final class OptionalNonEmptyChecker implements k.c.z.o_2 {

  public static final OptionalNonEmptyChecker INSTANCE = new OptionalNonEmptyChecker();

  @Override @SuppressWarnings("ConstantConditions")
    public final Object d(Object o) {
    // An argument that is not a c.f.a.a, or a non-null a that is not a String, fails a cast.
    Object value = ((c.f.a.a) o).a;
    boolean nonEmpty = false;
    if (value != null) {
      if (value == null) {
        throw new NoSuchElementException("No value present");
      }
      if (!((String) value).isEmpty()) {
        nonEmpty = true;
      }
    }
    return nonEmpty;
  }
}
