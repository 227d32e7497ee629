// Stands in for Guava's RegularImmutableMap under its obfuscated name: f builds a read-only map
// from keys and values that alternate in an array (entries already null-checked by the caller);
// h is the empty map.
package c.p.b.b;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class n_2<K, V> extends h_2<K, V> {

    public static final h_2<Object, Object> h = new n_2<>(Collections.emptyMap());

    private final Map<K, V> entries;

    private n_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> n_2<K, V> f(int size, Object[] keysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            K key = (K) keysAndValues[2 * i];
            V value = (V) keysAndValues[2 * i + 1];
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return new n_2<>(map);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
