/*
 * Applies each player status to PlayerPresenter's e. The status picks which view calls run, every
 * status then reaches populateStatus, and ERROR is also reported as an alert. The type of the data
 * object depends on the status, so each branch casts it.
 */
package app.player.podcast;

import io.reactivex.functions.Consumer;
import ru.dorvelin.R;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastError;

final class PlayerStatusConsumer implements Consumer<PlayerStatusData> {

	private final PlayerPresenter presenter;

	PlayerStatusConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(PlayerStatusData statusData) {
        final PlayerPresenter playerPresenter = this.presenter;

        // SEEKING carries a PlayerStatusData.Seek; any other data type would make the cast throw
        // ClassCastException.
        if (statusData.status == PlayerStatus.SEEKING) {

            Object data = statusData.data;
            PlayerStatusData.Seek seekEvent = (PlayerStatusData.Seek)data;

            playerPresenter.e.updateSeek(seekEvent.getDuration(), seekEvent.getPosition());

        } else if (statusData.status == PlayerStatus.PREPARING || statusData.status == PlayerStatus.PLAYING) {

            Object data = statusData.data;
            Podcast podcast = (Podcast)data;

            playerPresenter.e.populateData(podcast);
            // The second flag is read from the podcast; NewTrackConsumer sets it true on podcasts
            // it sends.
            playerPresenter.e.setVisiblePodcastFragment(true, podcast.isOpenPodcast());

        } else if (statusData.status == PlayerStatus.STOPPED || statusData.status == PlayerStatus.ERROR) {

            // STOPPED and ERROR hide the fragment; statuses matched by no branch leave it
            // unchanged.
            playerPresenter.e.setVisiblePodcastFragment(false, false);
        }

		// Runs after the branch above for every status, so a PREPARING or PLAYING podcast is
		// populated before its status.
		playerPresenter.e.populateStatus(statusData.status);

        if (statusData.status == PlayerStatus.ERROR) {

            // ERROR data is a PodcastError: a Throwable goes through the mapper, else its message
            // is shown directly, else the unknown_error string read through the mapper's
            // resources.
            if (((PodcastError)statusData.data).getError()!= null) {
                playerPresenter.errorReporter.handleError(((PodcastError)statusData.data).getError(), new AlertMessageListener(playerPresenter.messageSink));

            } else if (((PodcastError)statusData.data).getMessage()!= null) {
                playerPresenter.messageSink.showAlert(((PodcastError)statusData.data).getMessage());

            } else {
                playerPresenter.messageSink.showAlert(playerPresenter.errorReporter.resources.getString(R.string.unknown_error));
            }
        }
    }
}
