/*
 * Implements PodcastApi. Podcast and category reads and the viewed/played marks go to AuthNetwork.
 * Player status and player commands are held in two objects, statusSubject and commandSubject,
 * which the observe methods return with the io scheduler. Command and status updates are wrapped
 * in PlayerCommandRunnable and PublishPlayerStatusAction, which receive this repository. Playback
 * positions go through InsertUserEventAction for writes and MessageIdLookup for reads.
 */
package app.data;

import java.io.Serializable;
import java.util.List;

import c.r.a.a;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.PodcastCategoryModel;
import ru.dorvelin.data.network.model.PodcastsModel;
import ru.dorvelin.data.network.model.ViewedPodcastModel;
import ru.dorvelin.domain.model.PlayerCommand;
import ru.dorvelin.domain.model.PlayerCommandData;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastCategory;

import app.api.PodcastApi;
import app.common.Mapper;
import app.common.SchedulerProvider;

public class PlayerRepository implements PodcastApi {
    public final SchedulerProvider schedulers;
    public final Mapper<PodcastsModel, Podcast> podcastMapper;
    public final Mapper<PodcastCategoryModel, PodcastCategory> categoryMapper;
    public final AuthNetwork network;
    public c.r.a.c_2<PlayerStatusData> statusSubject = new c.r.a.c_2<>(new c.r.a.c_2.c_3<>(1));
    /**
     * This field is public and not final, and PlayerCommandRunnable reads it through the
     * repository reference, so replacing it after construction changes where later commands are
     * published.
     */
    public a<PlayerCommandData> commandSubject = new a<>();

    public PlayerRepository(final SchedulerProvider schedulers,
                            final Mapper<PodcastsModel, Podcast> podcastMapper,
                            final Mapper<PodcastCategoryModel, PodcastCategory> categoryMapper,
                            final AuthNetwork network) {
        this.schedulers = schedulers;
        this.podcastMapper = podcastMapper;
        this.categoryMapper = categoryMapper;
        this.network = network;

        // The constructor passes statusSubject an INDETERMINATE status before any
        // updatePlayerStatus call can be made.
        statusSubject.b(PlayerStatusData.builder().status(PlayerStatus.INDETERMINATE).build());
    }

    @Override
    public k.c.b setViewedPodcast(long podcastId) {
        return network.setViewedPodcast(ViewedPodcastModel.builder()
                .id(podcastId)
                .build())
                .h(schedulers.getIoScheduler());
    }

    /**
     * Viewed and played marks build the same ViewedPodcastModel with only the id set and differ
     * only in the network call.
     */
    @Override
    public k.c.b setPlayedPodcast(long podcastId) {
        return network.setPlayedPodcast(ViewedPodcastModel.builder().id(podcastId).build())
                .h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b updatePlaybackPosition(long podcastId, long duration, long position) {
        // The three values go to InsertUserEventAction unchanged and in the same order.
        InsertUserEventAction call = new InsertUserEventAction(
                podcastId,
                duration,
                position);
        return new k.c.a0.e.a.c_2(call)
                .h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<Long> getPlaybackPosition(long podcastId) {
        // podcastId is handed on as the ScheduleEntity id. The result is that entity's end time, or
        // 0 when no row matches.
        MessageIdLookup lookup = new MessageIdLookup(podcastId);
        // No scheduler is applied to this result, unlike the network reads in this class.
        return new k.c.a0.e.f.h_2<>(lookup);
    }

    @Override
    public k.c.u_2<PodcastCategory> getPodcastCategory(long categoryId, long offset, long limit) {
        // offset and limit go through unchanged, and the single category result uses map rather
        // than mapAll.
        return network.getPodcastCategory(categoryId, offset, limit)
                .e(categoryMapper::map)
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<List<PodcastCategory>> getPodcastCategories(long offset, long limit) {
        return network.getPodcastsCategories(offset, limit)
                .e(categoryMapper::mapAll)
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.l_2<PlayerStatusData> observePlayerStatus() {
        // Every caller gets the same statusSubject with the io scheduler applied, so all observers
        // share one status source.
        return statusSubject.subscribeOn(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<Podcast> getPodcast(long id) {
        return network.getPodcast(id)
                .e(podcastMapper::map)
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<List<Podcast>> getPodcasts(long offset, long limit) {
        return network.getPodcasts(offset, limit)
                .e(podcastMapper::mapAll)
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.l_2<PlayerCommandData> observePlayerCommands() {
        return commandSubject.subscribeOn(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b sendPlayerCommand(PlayerCommand command, Serializable data) {
        // The runnable holds this repository so it can reach commandSubject when it runs.
        PlayerCommandRunnable call = new PlayerCommandRunnable(
                this,
                command,
                data
        );
        return new k.c.a0.e.a.c_2(call)
                .h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b updatePlayerStatus(PlayerStatus status, Serializable data, long id) {
        // The arguments go in a different order from this method's parameters: status, id, then
        // data.
        PublishPlayerStatusAction call = new PublishPlayerStatusAction(
                this, status, id, data);
        return new k.c.a0.e.a.c_2(call)
                .h(schedulers.getIoScheduler());
    }


}
