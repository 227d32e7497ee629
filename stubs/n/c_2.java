// Stands in for kotlin.Lazy under its obfuscated name: the real interface (getValue).
package n;

public interface c_2<T> extends kotlin.Lazy<T> {
}
