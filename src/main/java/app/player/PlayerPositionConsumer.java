package app.player;

import app.di.factories.EpisodeDeps;

import io.reactivex.functions.Consumer;

import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;
import ru.dorvelin.domain.model.Podcast;

public final class PlayerPositionConsumer implements Consumer {
    public final PlaybackService service;

    public PlayerPositionConsumer(PlaybackService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) {
        // Both values are read before any reset below, so the saved progress reflects the position
        // at this moment.
        int currentPos = this.service.player.getCurrentPosition();
        int duration = this.service.player.getDuration();

        this.service.updateStatus(PlayerStatus.SEEKING, PlayerStatusData.Seek.builder().position(currentPos).duration(duration).build());

        // When the position has reached a known duration, the player is reset, the status
        // becomes PAUSED and progress updates stop.
        if (currentPos >= duration && duration > 0) {
            this.service.player.reset();
            this.service.updateStatus(PlayerStatus.PAUSED, this.service.currentPodcast);
            this.service.cancelProgressUpdates();
        }

        Podcast currentPodcast = this.service.currentPodcast;
        // Saving is skipped when no podcast is current. The save runs on the io scheduler (named
        // getIoScheduler in SchedulerProvider) with no error handler. The position is stored last:
        // it is the end time that getPlaybackPosition gives back to resume from.
        if (currentPodcast != null) {
            EpisodeDeps storage = this.service.storage;
            long id = currentPodcast.getId();
            storage.repository.updatePlaybackPosition(id, duration, currentPos).subscribeOn(storage.schedulers.getIoScheduler()).subscribe();
        }
    }
}
