/*
 * Error handler for the player status stream that logs failures.
 */
package app.player;

import android.util.Log;

import io.reactivex.functions.Consumer;

import ru.dorvelin.device.service.player.PlaybackService;

public final class PlayerStatusErrorLogger implements Consumer {
    public static final PlayerStatusErrorLogger INSTANCE = new PlayerStatusErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable) value;
        // The log tag is taken from PlaybackService's simple name, not a fixed string.
        Log.e(PlaybackService.class.getSimpleName(), "emitPlayerStatusUseCase", e);
    }
}
