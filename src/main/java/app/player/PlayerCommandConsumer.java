/*
 * Reactive consumer that turns each player command from the stream into calls on the playback
 * service. It chooses the action by the command's ordinal, so reordering the PlayerCommand
 * constants changes which branch runs.
 */
package app.player;

import java.io.IOException;
import java.io.Serializable;

import io.reactivex.functions.Consumer;

import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.PlayerCommand;
import ru.dorvelin.domain.model.PlayerCommandData;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

public final class PlayerCommandConsumer implements Consumer {
    public final PlaybackService service;

    public PlayerCommandConsumer(PlaybackService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) throws IOException {
        PlayerCommandData it = (PlayerCommandData) value;
        PlayerCommand status = it.status;
        Serializable payload = it.data;
        // Ordinals with no case do nothing. The payload is cast per branch, so a payload of the
        // wrong type throws ClassCastException.
        switch (status.ordinal()) {
            case 0:
                this.service.togglePlayback();
                break;
            case 2:
                // The outgoing podcast is marked paused before the payload podcast is prepared.
                this.service.updateStatus(PlayerStatus.PAUSED, this.service.currentPodcast);

                this.service.preparePlayer((Podcast) payload, true);
                break;
            case 3:
                PlayerCommandData.Seek playerseek = (PlayerCommandData.Seek) payload;
                // The seek position is a fraction of the duration, for example 0.25 × 200000 =
                // 50000, truncated to int.
                this.service.player.seekTo((int) (playerseek.getPosition() * this.service.player.getDuration()));


                break;
            case 1:
                // Status is published first, then playback stops and the service stops itself.
                this.service.updateStatus(PlayerStatus.STOPPED, this.service.currentPodcast);
                this.service.player.stop();
                this.service.stopSelf();
        }
    }

}
