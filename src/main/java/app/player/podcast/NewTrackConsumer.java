/*
 * Takes the podcast fetched by loadPodcast, tags it, sends it to the player as NEW_TRACK and then
 * hides the progress loadPodcast showed.
 */
package app.player.podcast;

import io.reactivex.functions.Consumer;
import ru.dorvelin.domain.model.PlayerCommand;
import ru.dorvelin.domain.model.Podcast;

final class NewTrackConsumer implements Consumer<Podcast> {

	private final PodcastPresenter presenter;

	NewTrackConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(Podcast podcast) {
        // playlistIds stays null until a PREPARING or PLAYING status has set it, so the podcast
        // may get a null playlist.
        podcast.setPlaylist(presenter.playlistIds);
        podcast.setOpenPodcast(true);

        presenter.sendCommand(PlayerCommand.NEW_TRACK, podcast);
        presenter.e.hideProgress();
    }
}
