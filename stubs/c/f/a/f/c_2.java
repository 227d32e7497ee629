// Stands in for Annimon Stream's ObjMap (the iterator behind Stream.map) under its obfuscated
// name: the real one, taking the obfuscated function.
package c.f.a.f;

import com.annimon.stream.operator.ObjMap;

import java.util.Iterator;

public class c_2<T, R> extends ObjMap<T, R> {

    public c_2(Iterator<? extends T> iterator, c.f.a.c.b<? super T, ? extends R> mapper) {
        super(iterator, mapper);
    }
}
