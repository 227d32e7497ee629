// Stands in for Annimon Stream's Predicate under its obfuscated name: test is a; it is also
// the real com.annimon.stream.function.Predicate.
package c.f.a.c;

public interface d<T> extends com.annimon.stream.function.Predicate<T> {

    boolean a(T value);

    @Override
    default boolean test(T value) {
        return a(value);
    }
}
