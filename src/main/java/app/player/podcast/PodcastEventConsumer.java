/*
 * On each PodcastPlaybackCommand, passes the command's podcast p to populateData, then to
 * startPodcast with its position and its isPlaying, isDownloaded and isFav flags.
 */
package app.player.podcast;

import app.forum.command.PodcastPlaybackCommand;
import io.reactivex.functions.Consumer;

final class PodcastEventConsumer implements Consumer<PodcastPlaybackCommand> {

	private final PodcastPresenter presenter;

	PodcastEventConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(PodcastPlaybackCommand command) {
		presenter.e.populateData(command.p);
		presenter.e.startPodcast(command.p, command.position, command.isPlaying, command.isDownloaded, command.isFav);
    }
}
