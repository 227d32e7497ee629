/*
 * Result consumer for the welcome check in loadSyncIfReady. True continues to loadProfile, and
 * false sends the app router to MenuScreen.
 */
package app.main.presenter;

import app.navigation.screen.MenuScreen;
import k.c.z.g_2;

public final class SyncStatusHandler implements g_2 {
	public final MainPresenter presenter;

	public SyncStatusHandler(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void b(Object o) {
		Boolean sync = (Boolean) o;
		if (sync) {
			presenter.loadProfile();
		} else {
			presenter.router.appRouter.d(new MenuScreen());
		}
	}
}
