/*
 * Adds no members of its own; ItemPresenterFactory creates it.
 */
package app.presentation.subscription;

public class ItemViewState extends c.g.a.m.a<c.g.a.g_2> implements c.g.a.g_2 {


}
