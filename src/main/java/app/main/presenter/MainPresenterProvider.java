/*
 * Supplies a new MainViewState each time a() is called.
 */
package app.main.presenter;

import c.g.a.g_2;
import c.g.a.k_2;
import c.g.a.m.a;

public class MainPresenterProvider extends k_2 {

	@Override
	public a<? extends g_2> a() {
		return new MainViewState();
	}
}
