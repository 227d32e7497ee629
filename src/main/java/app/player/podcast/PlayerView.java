/*
 * View contract driven by PlayerPresenter and replayed by PlayerViewState: close the podcast, show
 * or hide its fragment, show seek, status and data.
 */
package app.player.podcast;

import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

public interface PlayerView extends c.g.a.g_2 {
    void closePodcast();

    void setVisiblePodcastFragment(boolean next, boolean needProgress);

    void updateSeek(int duration, int position);

    void populateStatus(PlayerStatus status);

    void populateData(Podcast podcast);
}
