// Stand-in for RxJava 2's Action as the app names it (k.c.z.Action); the app implements its real
// member run().
package k.c.z;

public interface Action extends io.reactivex.functions.Action {
}
