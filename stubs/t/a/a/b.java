// Stand-in for Cicerone 5's CommandBuffer (not served): keeps commands until a navigator is set.
package t.a.a;

import java.util.LinkedList;
import java.util.Queue;

public class b implements d {

    public c_2 navigator;
    public final Queue<t.a.a.f.c_2[]> pendingCommands = new LinkedList<>();

    /**
     * Sets the navigator and applies the commands that came while there was none.
     */
    @Override
    public void b(c_2 navigator) {
        this.navigator = navigator;
        while (!pendingCommands.isEmpty() && this.navigator != null) {
            a(pendingCommands.poll());
        }
    }

    /**
     * Removes the navigator; later commands wait for the next one.
     */
    @Override
    public void a() {
        this.navigator = null;
    }

    /**
     * Applies the commands now, or queues them when no navigator is set.
     */
    public void a(t.a.a.f.c_2[] commands) {
        if (navigator != null) {
            navigator.b(commands);
        } else {
            pendingCommands.add(commands);
        }
    }
}
