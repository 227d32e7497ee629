package app.profile.view;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

/**
 * Hides the progress shown when the load started, then maps the load Throwable through
 * errorHandler and shows the result as a BAR message.
 */
public final class LoadErrorConsumer implements k.c.z.g_2 {
    public final ViewProfilePresenter viewProfilePresenter;

    public LoadErrorConsumer(ViewProfilePresenter presenter) {
        viewProfilePresenter = presenter;
    }

    @Override
    public final void b(Object o) {
        ViewProfilePresenter presenter = viewProfilePresenter;
        Throwable th = (Throwable) o;
        presenter.getViewState().hideProgress();
        ErrorMessageMapper errorHandler = presenter.errorHandler;
        SystemMessenger messenger = presenter.messenger;
        errorHandler.handleError(th, new BarMessageCallback(messenger));
    }
}
