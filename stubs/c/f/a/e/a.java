// Stands in for Annimon Stream's LazyIterator under its obfuscated name: the real one,
// iterating an Iterable that is asked for its iterator on first use.
package c.f.a.e;

import com.annimon.stream.iterator.LazyIterator;

public class a<T> extends LazyIterator<T> {

    public a(Iterable<? extends T> iterable) {
        super(iterable);
    }
}
