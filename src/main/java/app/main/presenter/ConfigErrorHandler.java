/*
 * Error consumer for the authorization check in loadProfile: casts the value to Throwable and
 * passes it to the error mapper with OpenLoginScreenCallback.
 */
package app.main.presenter;

import k.c.z.g_2;

public final class ConfigErrorHandler implements g_2 {
	public final MainPresenter presenter;

	public ConfigErrorHandler(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void b(Object o) {
		Throwable throwable = (Throwable) o;
		presenter.errorReporter.handleError(throwable, new OpenLoginScreenCallback(presenter));
	}
}
