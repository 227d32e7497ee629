// Stand-in for RxJava 2's Consumer as the app names it (rx.core.functions.Consumer); the app
// implements its real member accept().
package rx.core.functions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
