package app.feed.presenter;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import io.reactivex.functions.Consumer;

/**
 * Handles a failed course load. It calls the view's hideProgress, then maps the error with an
 * ErrorAlertListener bound to the messenger.
 */
public final class CoursesLoadErrorConsumer implements Consumer {
    public final PodcastsPresenter presenter;

    public CoursesLoadErrorConsumer(PodcastsPresenter podcastsPresenter) {
        this.presenter = podcastsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PodcastsPresenter podcastsPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        podcastsPresenter.view.hideProgress();
        ErrorMessageMapper errorMessageMapper = podcastsPresenter.navigator;
        SystemMessenger systemMessenger = podcastsPresenter.messageBus;
        errorMessageMapper.handleError(th, new ErrorAlertListener(systemMessenger));
    }
}
