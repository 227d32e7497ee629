/*
 * Contract for binding and unbinding a Navigator to a command host.
 */
package app.navigation;

public interface NavigationHost {
    void detach();
    void attach(Navigator navigator);
}
