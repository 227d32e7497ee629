/*
 * Declares the podcast screen's view calls: category and podcast lists, starting or prompting
 * playback at a time, progress display and toolbar refresh.
 */
package app.feed.presenter;

import java.util.List;

import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastCategory;

public interface PodcastsView extends c.g.a.g_2 {
    void loadCurrCategory();

    void populateCategoryData(List<PodcastCategory> categories);

    /**
     * position is passed through unchanged, independent of the category data.
     */
    void populatePodcast(List<Podcast> podcasts, Long categoryId, int position);

    void playPodcast(Podcast podcast, long time, boolean autoPlay);

    void hideProgress();

    void showProgress();

    void updateToolbar();

    void showDialogTimePodcast(Podcast podcast, long time, boolean fromDialog);
}
