// Stands in for Annimon Stream's Optional under its obfuscated name. The code reads the value
// field a directly and uses the shared empty instance b, which the real class keeps private.
package c.f.a;

public final class a<T> {

    public static final a<?> b = new a<>(null);

    public final T a;

    public a(T value) {
        this.a = value;
    }
}
