// Stands in for Kotlin's Lambda base class under its obfuscated name, constructed with the
// function's arity. It does not extend kotlin.jvm.internal.Lambda: that is a raw Function,
// which clashes with the typed Function0 its subclasses implement.
package n.m.c;

public abstract class j_2 {

    public j_2(int arity) {
    }
}
