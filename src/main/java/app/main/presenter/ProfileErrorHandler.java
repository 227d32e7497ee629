/*
 * Error consumer for the user load started in ProfileCheckHandler. It passes the Throwable to the
 * error mapper with OpenDetailsCallback.
 */
package app.main.presenter;

import k.c.z.g_2;

public final class ProfileErrorHandler implements g_2 {
	public final MainPresenter presenter;

	public ProfileErrorHandler(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void b(Object o) {
		Throwable throwable = (Throwable) o;
		presenter.errorReporter.handleError(throwable, new OpenDetailsCallback(presenter));
	}
}
