// Stands in for javax.inject.Provider under its obfuscated name: the real interface, so the
// app's factories are also real Providers.
package l.a;

public interface a<T> extends javax.inject.Provider<T> {
}
