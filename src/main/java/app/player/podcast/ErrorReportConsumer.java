/*
 * Passes each error it receives to PlayerPresenter's ErrorMessageMapper with a fresh
 * AlertMessageListener over messageSink, so mapped text shows as an alert.
 */
package app.player.podcast;

import io.reactivex.functions.Consumer;

public final class ErrorReportConsumer implements Consumer<Throwable> {

	private final PlayerPresenter presenter;

	public ErrorReportConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(Throwable error) {
		PlayerPresenter presenter = this.presenter;

		presenter.errorReporter.handleError(error, new AlertMessageListener(presenter.messageSink));
	}
}
