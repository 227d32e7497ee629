// Stand-in for RxJava 2's Predicate under its obfuscated name k.c.z.p_2: a real
// io.reactivex.functions.Predicate whose test runs the app's obfuscated a.
package k.c.z;

import io.reactivex.functions.Predicate;

public interface p_2<T> extends Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
