package c.g.a;

/**
 * Stands in for Moxy's MvpView (obfuscated name): the marker interface of every view that a
 * presenter drives.
 */
public interface g_2 {
}
