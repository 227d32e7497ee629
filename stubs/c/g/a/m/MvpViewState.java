package c.g.a.m;

import c.g.a.MvpView;

/**
 * Stands in for Moxy's MvpViewState under its own name; the same view state as a.
 */
public class MvpViewState<View extends MvpView> extends a<View> {
}
