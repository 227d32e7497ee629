// Stands in for Annimon Stream's Function under its obfuscated name: apply is d; it is also
// the real com.annimon.stream.function.Function, so it can be handed to Stream.map.
package c.f.a.c;

public interface b<T, R> extends com.annimon.stream.function.Function<T, R> {

    R d(T value);

    @Override
    default R apply(T value) {
        return d(value);
    }
}
