// Stand-in for RxJava 2's Action as the app names it (rx.core.functions.Action); the app implements
// its real member run().
package rx.core.functions;

public interface Action extends io.reactivex.functions.Action {
}
