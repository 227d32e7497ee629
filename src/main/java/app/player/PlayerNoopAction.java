/*
 * Completion callback for player streams that intentionally does nothing.
 */
package app.player;

import io.reactivex.functions.Action;

public final class PlayerNoopAction implements Action {
    public static final PlayerNoopAction INSTANCE = new PlayerNoopAction();

    @Override
    public final void run() {
        // nothing to do on completion
    }
}
