/*
 * Error callback that ignores the message text and sends the presenter's router to a new
 * ListScreen. ConfigErrorHandler is what uses it.
 */
package app.main.presenter;

import app.navigation.screen.ListScreen;
import app.core.mvp.ErrorMessageMapper;

public final class OpenLoginScreenCallback implements ErrorMessageMapper.ErrorCallback {
	public final MainPresenter presenter;

	public OpenLoginScreenCallback(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showMessage(String errorMessage) {
		presenter.router.navigateTo(new ListScreen());
	}
}
