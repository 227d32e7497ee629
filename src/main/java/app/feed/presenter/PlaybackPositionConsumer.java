/*
 * Once a saved time arrives, calls either showDialogTimePodcast or playPodcast on the presenter's
 * e, passing the stored podcast and flag unchanged.
 */
package app.feed.presenter;

import ru.dorvelin.domain.model.Podcast;

public final class PlaybackPositionConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    public final Podcast podcast;

    public final boolean showDialog;

    public PlaybackPositionConsumer(PodcastPresenter podcastPresenter, Podcast podcast, boolean showDialog) {
        this.presenter = podcastPresenter;
        this.podcast = podcast;
        this.showDialog = showDialog;
    }

    @Override
    public final void b(Object o) {
        Long time = (Long) o;
        // Example: a time of 5000 for a podcast other than selectedPodcastId takes the dialog
        // branch, while 999, or any time for the selected podcast, plays directly.
        if (time >= 1000L && podcast.getId() != presenter.selectedPodcastId) {
            presenter.e.showDialogTimePodcast(this.podcast, time, this.showDialog);
        } else {
            presenter.e.playPodcast(this.podcast, time, this.showDialog);
        }
    }
}
