// Stand-in for RxJava 2's Consumer under its obfuscated name k.c.z.g_2: a real
// io.reactivex.functions.Consumer whose accept runs the app's obfuscated b.
package k.c.z;

import io.reactivex.functions.Consumer;

public interface g_2<T> extends Consumer<T> {
    void b(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        b(t);
    }
}
