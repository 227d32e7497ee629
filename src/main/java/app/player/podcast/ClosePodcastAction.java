/*
 * Rx Action that, each time it runs, calls closePodcast on the given PlayerPresenter's e.
 */
package app.player.podcast;

import io.reactivex.functions.Action;

public final class ClosePodcastAction implements Action {

	private final PlayerPresenter presenter;

	public ClosePodcastAction(PlayerPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void run() {
		presenter.e.closePodcast();
	}
}
