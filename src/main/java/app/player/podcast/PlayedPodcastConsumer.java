package app.player.podcast;

import app.forum.command.ForumRefreshCommand;
import io.reactivex.functions.Consumer;

/**
 * On each ForumRefreshCommand from the event bus, calls updateToolbar; the command's contents are
 * never read.
 */
final class PlayedPodcastConsumer implements Consumer<ForumRefreshCommand> {

	private final PodcastPresenter presenter;

	PlayedPodcastConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(ForumRefreshCommand command) {
        presenter.e.updateToolbar();
    }
}
