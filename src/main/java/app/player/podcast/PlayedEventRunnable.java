package app.player.podcast;

import app.core.event.ScreenStream;
import app.forum.command.LogoutCommand;
import io.reactivex.functions.Action;

/**
 * Completion handler for setPlayedPodcast: once the played mark is saved, it hands a new
 * LogoutCommand to the presenter's eventBus through screens.b.
 */
final class PlayedEventRunnable implements Action {

	private final PodcastPresenter presenter;

	PlayedEventRunnable(PodcastPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void run() {

		final ScreenStream eb = presenter.eventBus;

		eb.screens.b(new LogoutCommand());
	}
}
