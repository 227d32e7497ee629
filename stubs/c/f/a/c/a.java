// Stands in for Annimon Stream's Consumer under its obfuscated name: accept is b; it is also
// the real com.annimon.stream.function.Consumer, so it can be handed to the real library.
package c.f.a.c;

public interface a<T> extends com.annimon.stream.function.Consumer<T> {

    void b(T value);

    @Override
    default void accept(T value) {
        b(value);
    }
}
