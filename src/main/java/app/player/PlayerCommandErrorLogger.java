/*
 * Error handler for the player command stream that logs the throwable and keeps nothing.
 */
package app.player;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class PlayerCommandErrorLogger implements Consumer {
    /**
     * One shared instance is enough because the logger holds no state.
     */
    public static final PlayerCommandErrorLogger INSTANCE = new PlayerCommandErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable) value;
        Log.e("my_log", "observePlayerCommand", e);
    }
}
