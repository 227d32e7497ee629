/*
 * Handles errors for PodcastPresenter's load and status streams: hideProgress runs first, then the
 * error goes to the mapper with an alert callback.
 */
package app.player.podcast;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer<Throwable> {

	private final PodcastPresenter presenter;

	LoadErrorConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(Throwable error) {

        presenter.e.hideProgress();
        presenter.errorReporter.handleError(error, new AlertMessageListener(presenter.messageSink));
    }
}
