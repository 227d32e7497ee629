// Stands in for Kotlin's CollectionsKt under its obfuscated name: g is joinToString with its
// default arguments (a set bit of mask means "use the default"), handed to the real one.
package n.i;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class e {

    private e() {
    }

    public static <T> String g(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
