// Stands in for Kotlin's Intrinsics under its obfuscated name; each member hands over to the
// real kotlin.jvm.internal.Intrinsics.
package n.m.c;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {

    private i_2() {
    }

    /** checkNotNullParameter: a null parameter throws NullPointerException naming it. */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwNpe. */
    public static void j() {
        Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException. */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
