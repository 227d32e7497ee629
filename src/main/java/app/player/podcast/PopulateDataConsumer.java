/*
 * Used by PlayerPresenter: on each PodcastPlaybackCommand it passes only the command's podcast p
 * to populateData, starting no playback.
 */
package app.player.podcast;

import app.forum.command.PodcastPlaybackCommand;
import io.reactivex.functions.Consumer;

final class PopulateDataConsumer implements Consumer<PodcastPlaybackCommand> {

	private final PlayerPresenter presenter;

	PopulateDataConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(PodcastPlaybackCommand command) {
		presenter.e.populateData(command.p);
	}
}
