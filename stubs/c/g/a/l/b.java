package c.g.a.l;

/**
 * Stands in for Moxy's PresenterType: LOCAL presenters live as long as their view's delegate.
 */
public enum b {
    LOCAL
}
