/*
 * Applies each player status to PodcastPresenter. Seeks update the view and mark the current
 * podcast played once 30% is reached; PREPARING and PLAYING store the podcast and its playlist in
 * the presenter and mark a new podcast viewed. Both marks are one-off repository requests whose
 * disposables the presenter keeps.
 */
package app.player.podcast;

import app.di.factories.DownloadDeps;
import app.di.factories.QueueDeps;
import io.reactivex.functions.Consumer;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;
import ru.dorvelin.domain.model.Podcast;

final class PodcastPlayerStatusHandler implements Consumer<PlayerStatusData> {

	private final PodcastPresenter presenter;

	PodcastPlayerStatusHandler(PodcastPresenter presenter) {
        this.presenter = presenter;
	}

	@Override
	public final void accept(PlayerStatusData playerStatusData) {

        final PodcastPresenter playerPresenter = this.presenter;

        // Uses if rather than else-if, but SEEKING never equals PREPARING or PLAYING, so at most
        // one branch runs.
        if (playerStatusData.status == PlayerStatus.SEEKING) {

            // currentPodcast is set by a PREPARING or PLAYING status; after a restart the first
            // status may be a seek of the podcast still playing, so the check below skips it.
            PlayerStatusData.Seek seek = (PlayerStatusData.Seek)playerStatusData.data;

            playerPresenter.e.updateSeek(seek.getDuration(),seek.getPosition());

            // the podcast counts as played once 30% of it has been reached
            if ( (seek.getPosition() >= seek.getDuration() * 0.3d) && playerPresenter.currentPodcast != null && (!playerPresenter.currentPodcast.isPlayed())) {

                // Set before the request, so later seeks skip this block; e.g. duration 1000
                // passes at position 300 (300 >= 300.0), and duration 0 passes at any position.
                playerPresenter.currentPodcast.setIsPlayed(1);
                // The count is raised locally and shown at once through populateViewsCount,
                // without waiting for setPlayedPodcast.
                playerPresenter.currentPodcast.setPlaysCount(playerPresenter.currentPodcast.getPlaysCount() + 1);

                Long id = playerPresenter.currentPodcast.getId();

                PodcastPresenter podcastPresenter = playerPresenter;
                DownloadDeps downloadDeps = podcastPresenter.playedCounter;

                // The io scheduler goes to h and the main scheduler to d; success runs
                // PlayedEventRunnable, failure SetPlayedPodcastErrorLogger.
                podcastPresenter.addDisposable(downloadDeps.repository.setPlayedPodcast(id)
                        .h(downloadDeps.schedulers.getIoScheduler())
                        .d(podcastPresenter.schedulers.getMainScheduler())
                        .f(new PlayedEventRunnable(podcastPresenter), SetPlayedPodcastErrorLogger.INSTANCE));

                playerPresenter.e.populateViewsCount(playerPresenter.currentPodcast.getPlaysCount());
            }
        }

        if (playerStatusData.status == PlayerStatus.PREPARING || playerStatusData.status == PlayerStatus.PLAYING) {

            Podcast podcast = (Podcast) playerStatusData.data;

            // Overwritten on each PREPARING or PLAYING status, so it holds the latest such
            // podcast.
            playerPresenter.currentPodcast = podcast;
            playerPresenter.playlistIds = podcast.getPlaylist();

            playerPresenter.e.populateData(podcast);

            if (podcast.isNew()) {

                long id = podcast.getId();

                PodcastPresenter podcastPresenter = playerPresenter;
                QueueDeps podcastService = podcastPresenter.podcastStore;

                podcastPresenter.addDisposable(podcastService.repository.setViewedPodcast(id).h(podcastService.schedulers.getIoScheduler()).d(podcastPresenter.schedulers.getMainScheduler()).f(EmptyAction.INSTANCE, SetViewedPodcastErrorLogger.INSTANCE));

                // Called on this object right after the request is added, whatever the request's
                // outcome.
                podcast.setIsNew(0);
            }
        }

        // Runs for every status, after any data update above.
        playerPresenter.e.populateStatus(playerStatusData.status);
    }
}
