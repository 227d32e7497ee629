// Stand-in for RxJava 2's Function under its obfuscated name k.c.z.o_2: a real
// io.reactivex.functions.Function whose apply runs the app's obfuscated d.
package k.c.z;

import io.reactivex.functions.Function;

public interface o_2<T, R> extends Function<T, R> {
    R d(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return d(t);
    }
}
