// Stand-in for RxJava 2's internal Functions helpers under their obfuscated name k.c.a0.b.a:
// d is the empty consumer, c_4 the empty action.
package k.c.a0.b;

import k.c.z.g_2;

public final class a {
    public static final g_2<Object> d = value -> {
    };

    public static final k.c.z.a c_4 = () -> {
    };

    private a() {
    }
}
