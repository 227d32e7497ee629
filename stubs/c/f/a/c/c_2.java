// Stands in for Annimon Stream's not-null predicate (Predicate.Util.notNull, what
// Stream.withoutNulls filters with) under its obfuscated name.
package c.f.a.c;

public class c_2<T> implements d<T> {

    @Override
    public boolean a(T value) {
        return value != null;
    }
}
