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

        // When a position is known and is not past the duration, the player is reset, the status
        // becomes PAUSED and progress updates stop.
        if (duration >= currentPos && currentPos > 0) {
            this.service.player.reset();
            this.service.updateStatus(PlayerStatus.PAUSED, this.service.currentPodcast);
            this.service.cancelProgressUpdates();
        }

        this.service.updateStatus(PlayerStatus.SEEKING, PlayerStatusData.Seek.builder().position(duration).duration(currentPos).build());

        Podcast currentPodcast = this.service.currentPodcast;
        // Saving is skipped when no podcast is current. The save runs on the io scheduler with no
        // error handler.
        if (currentPodcast != null) {
            EpisodeDeps storage = this.service.storage;
            long id = currentPodcast.getId();
            storage.repository.saveProgress(id, currentPos, duration).subscribeOn(storage.schedulers.io()).subscribe();
        }
    }
}
