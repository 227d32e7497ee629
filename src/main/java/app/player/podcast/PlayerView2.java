/*
 * Declares the screen operations a podcast player presenter can drive: toggling a progress
 * indicator, refreshing toolbar and seek bar, and showing status, view count, podcast data,
 * playback start or hiding.
 */
package app.player.podcast;

import c.g.a.MvpView;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

public interface PlayerView2
        extends MvpView {

    void showProgress();
    void hideProgress();

    void updateToolbar();
    void updateSeek(int position, int duration);
    void populateStatus(PlayerStatus status);
    void startPodcast(Podcast podcast, long startPosition, boolean immediately, boolean autoPlay, boolean showControls);
    void populateViewsCount(int viewsCount);
    void populateData(Podcast podcast);
    void hidePodcast();

}
