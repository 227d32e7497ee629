/*
 * Runnable that resets exitRequested on the given FlagHolder to false each time it runs.
 */
package app.ui.callbacks;

import ru.dorvelin.app.ui.AppActivity;

public final class ClearFlagTask implements Runnable {
    public final AppActivity.FlagHolder owner;

    public ClearFlagTask(AppActivity.FlagHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.exitRequested = false;
    }
}
