/*
 * Holds one mutable public reference to a Router or subclass.
 */
package app.navigation;

public class Box<T extends Router> {
    public T value;

    public Box(T value) {
        this.value = value;
    }
}
