/*
 * Buffers batches of navigation commands while no navigator is attached and replays them in
 * arrival order once one attaches. Router reads target and pending directly to choose between
 * running a batch at once and queueing it. Detaching only clears target, so pending batches stay
 * until the next attach.
 */
package app.navigation;

import app.navigation.command.NavigationCommand;
import app.core.prefs.ScreenNavigator;

import java.util.LinkedList;
import java.util.Queue;

public class CommandQueue implements NavigationHost {

    public Navigator target;
    public Queue<NavigationCommand[]> pending = new LinkedList<>();

    @Override
    public void detach() {
        target = null;
    }

    // Replays the commands queued while no navigator was attached.
    @Override
    public void attach(Navigator target) {
        this.target = target;
        while (!pending.isEmpty() && this.target != null) {
            ((ScreenNavigator) this.target).executeCommands(pending.poll());
        }
    }
}
