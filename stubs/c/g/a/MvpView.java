package c.g.a;

/**
 * Stands in for Moxy's MvpView under its own name in the obfuscated package; the same marker as
 * g_2.
 */
public interface MvpView extends g_2 {
}
