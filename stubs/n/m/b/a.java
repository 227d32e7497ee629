// Stands in for Kotlin's Function0 under its obfuscated name: invoke is a; it is also the real
// kotlin.jvm.functions.Function0. Implementers declare a() returning Object.
package n.m.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {

    Object a();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) a();
    }
}
