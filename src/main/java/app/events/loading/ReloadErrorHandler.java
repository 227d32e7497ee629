/*
 * Error callback used by refresh: it discards the message and calls loadData again, so a failed
 * welcome-flag write still goes on to loading.
 */
package app.events.loading;

import app.core.mvp.ErrorMessageMapper;

public final class ReloadErrorHandler implements ErrorMessageMapper.ErrorCallback {
    public final DataLoadPresenter presenter;

    public ReloadErrorHandler(DataLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        presenter.loadData();
    }
}
