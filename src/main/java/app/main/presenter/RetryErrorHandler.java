/*
 * Error consumer for the welcome check in loadSyncIfReady. It passes the Throwable to the error
 * mapper with RetryCallback, which calls loadProfile.
 */
package app.main.presenter;

import k.c.z.g_2;

public final class RetryErrorHandler implements g_2 {
	public final MainPresenter presenter;

	public RetryErrorHandler(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void b(Object o) {
		Throwable throwable = (Throwable) o;
		presenter.errorReporter.handleError(throwable, new RetryCallback(presenter));
	}
}
