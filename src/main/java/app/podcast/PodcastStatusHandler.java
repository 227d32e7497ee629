/*
 * Updates one PodcastView from PlayerStatusData. b compares the update's id with the view's bound
 * podcast. For other podcasts it at most sets the play icon. For its own podcast it moves the
 * progress bar, switches between the play and pause icons and records the status on the podcast.
 */
package app.podcast;

import android.widget.ProgressBar;

import k.c.z.g_2;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.view.PodcastView;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;
import ru.dorvelin.domain.model.Podcast;

public final class PodcastStatusHandler implements g_2 {
    public final PodcastView podcastView;

    public PodcastStatusHandler(PodcastView podcastView) {
        this.podcastView = podcastView;
    }

    public final void b(Object o) {
        PodcastView podcastView = this.podcastView;
        PlayerStatusData data = (PlayerStatusData) o;
        Podcast podcast = podcastView.podcast;

        // With no bound podcast or a different id, SEEKING updates are ignored and every other
        // status sets the play icon.
        if (podcast == null || data.id != podcast.getId()) {
            if (data.status != PlayerStatus.SEEKING) {
                podcastView.ivStatusPlaying.setImageResource(R.drawable.ic_play_podcast);
            }
        } else {
            if (data.status == PlayerStatus.SEEKING) {
                PlayerStatusData.Seek seek = (PlayerStatusData.Seek) data.data;
                // Float division: position 30 and duration 120 give 0.25, and with a bar maximum
                // of 100 the progress becomes 25.
                float position = (((float) seek.getPosition()) / ((float) seek.getDuration()));
                ProgressBar progressBar = podcastView.progressBar;
                progressBar.setProgress((int) (((float) progressBar.getMax()) * position));
            } else if (data.status == PlayerStatus.PREPARING || data.status == PlayerStatus.PLAYING || data
                    .status == PlayerStatus.PAUSED || data.status == PlayerStatus.STOPPED) {
                Podcast podcast2 = (Podcast) data.data;
            }

            // cases are PlayerStatus ordinals
            switch (data.status.ordinal()) {
                case 1:
                case 2:
                case 3:
                case 5:
                    podcastView.progressBar.setProgress(0);
                    podcastView.ivStatusPlaying.setImageResource(R.drawable.ic_play_podcast);
                    break;
                case 4:
                case 6:
                    podcastView.ivStatusPlaying.setImageResource(R.drawable.ic_pause_podcast);
                    break;
                default:
                    break;
            }
            podcastView.podcast.setStatus(data.status);
        }
    }
}
