/*
 * Error callback that ignores the message and navigates to a PushActionScreen built from the
 * presenter's config and timestamp as they stand at call time.
 */
package app.main.presenter;

import app.navigation.screen.PushActionScreen;
import app.core.mvp.ErrorMessageMapper;

public final class OpenDetailsCallback implements ErrorMessageMapper.ErrorCallback {
	public final MainPresenter presenter;

	public OpenDetailsCallback(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showMessage(String errorMessage) {
		presenter.router.navigateTo(new PushActionScreen(presenter.config, presenter.timestamp));
	}

}
