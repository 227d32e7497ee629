/*
 * Error handler that reports a failed player stream through the service's status updates.
 */
package app.player;

import io.reactivex.functions.Consumer;

import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.PlayerStatus;

public final class PlayerErrorConsumer implements Consumer {
    public final PlaybackService service;

    public PlayerErrorConsumer(PlaybackService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable) value;
        // The throwable itself is passed as the status data, paired with the ERROR status.
        this.service.updateStatus(PlayerStatus.ERROR, e);
    }
}
