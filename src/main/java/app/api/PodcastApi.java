/*
 * Declares podcast calls: paged podcasts and categories, single lookups, viewed and played marks,
 * and saved playback positions. It also declares a player channel where commands and statuses are
 * sent and then observed through l_2 streams.
 */
package app.api;

import java.io.Serializable;
import java.util.List;

import k.c.l_2;
import k.c.u_2;

import ru.dorvelin.domain.model.PlayerCommand;
import ru.dorvelin.domain.model.PlayerCommandData;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastCategory;

public interface PodcastApi {

    k.c.b setViewedPodcast(long podcastId);

    k.c.b setPlayedPodcast(long podcastId);

    /**
     * The order is duration, then position, all long; CourseApi.updateLessonProgress puts progress
     * before duration, so mixing up the two still compiles.
     */
    k.c.b updatePlaybackPosition(long podcastId, long duration, long position);
    u_2<Long> getPlaybackPosition(long podcastId);
    /**
     * This takes (categoryId, offset, limit), while getPodcastCategories takes (offset, limit).
     */
    u_2<PodcastCategory> getPodcastCategory(long categoryId, long offset, long limit);
    u_2<List<PodcastCategory>> getPodcastCategories(long offset, long limit);

    l_2<PlayerStatusData> observePlayerStatus();
    u_2<Podcast> getPodcast(long id);
    u_2<List<Podcast>> getPodcasts(long offset, long limit);
    l_2<PlayerCommandData> observePlayerCommands();
    /**
     * Accepts any Serializable as data; the signature does not tie its type to the command.
     */
    k.c.b sendPlayerCommand(PlayerCommand command, Serializable data);
    /**
     * The payload must implement Serializable; podcastId is a primitive long.
     */
    k.c.b updatePlayerStatus(PlayerStatus status,
                                 Serializable payload,
                                 long podcastId);
}
