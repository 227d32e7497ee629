// Stands in for Annimon Stream's ObjFilter (the iterator behind Stream.filter) under its
// obfuscated name: the real one, taking the obfuscated predicate.
package c.f.a.f;

import com.annimon.stream.operator.ObjFilter;

import java.util.Iterator;

public class b<T> extends ObjFilter<T> {

    public b(Iterator<? extends T> iterator, c.f.a.c.d<? super T> predicate) {
        super(iterator, predicate);
    }
}
