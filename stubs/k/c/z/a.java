// Stand-in for RxJava 2's Action under its obfuscated name k.c.z.a; the app implements its real
// member run().
package k.c.z;

import io.reactivex.functions.Action;

public interface a extends Action {
}
