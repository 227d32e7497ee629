// Stands in for Guava's ImmutableMap under its obfuscated name: a read-only map (the app only
// hands these to DispatchingAndroidInjector).
package c.p.b.b;

import java.util.AbstractMap;

public abstract class h_2<K, V> extends AbstractMap<K, V> {
}
