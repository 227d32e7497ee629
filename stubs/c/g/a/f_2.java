package c.g.a;

import c.g.a.m.a;

/**
 * Stands in for Moxy's DefaultViewState: the view state of a presenter whose view has no methods.
 */
public class f_2 extends a<g_2> implements g_2 {
}
