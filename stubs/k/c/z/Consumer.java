// Stand-in for RxJava 2's Consumer as the app names it (k.c.z.Consumer); the app implements its
// real member accept().
package k.c.z;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
