// Stands in for Annimon Stream's Stream under its obfuscated name. The code builds it from an
// iterator and reads that iterator (field b) itself; the real class keeps both private, so this
// holds the iterator and hands the work to the real library.
package c.f.a;

import com.annimon.stream.Stream;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjArray;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class b<T> {

    public final Iterator<? extends T> b;

    /** The first argument stands for the real Stream's close handlers, which nothing sets. */
    public b(Object params, Iterator<? extends T> iterator) {
        this.b = iterator;
    }

    /** Stream.of(Iterable). */
    public static <T> b<T> l(Iterable<? extends T> iterable) {
        return new b<>(null, new LazyIterator<T>(iterable));
    }

    /** Stream.of(Map): the map's entries. */
    public static <K, V> b<Map.Entry<K, V>> K(Map<K, V> map) {
        return new b<>(null, new LazyIterator<Map.Entry<K, V>>(map.entrySet()));
    }

    /** Stream.of(T...). */
    @SafeVarargs
    public static <T> b<T> L(T... elements) {
        return new b<>(null, new ObjArray<T>(elements));
    }

    /** Stream.toList. */
    public List<T> M() {
        return Stream.<T>of(b).toList();
    }
}
