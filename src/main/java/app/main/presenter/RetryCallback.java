/*
 * Error callback that ignores the message and calls loadProfile again, which restarts at the
 * authorization check rather than the welcome check.
 */
package app.main.presenter;

import app.core.mvp.ErrorMessageMapper;

public final class RetryCallback implements ErrorMessageMapper.ErrorCallback {
	public final MainPresenter presenter;

	public RetryCallback(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showMessage(String errorMessage) {
		presenter.loadProfile();
	}
}
