/*
 * Command strategy that drops the first queued command whose a field equals the new one's and
 * appends the new one at the end; b does nothing.
 */
package app.core.mvp;

import c.g.a.g_2;
import c.g.a.m.d.d;

import java.util.Iterator;
import java.util.List;

public class ReplaceItemUpdater implements d {
    public ReplaceItemUpdater() {
    }

    @Override
    public <View extends g_2> void a(List<c.g.a.m.b<View>> commands, c.g.a.m.b<View> command) {
        Iterator<c.g.a.m.b<View>> iterator = commands.iterator();

        while(iterator.hasNext()) {
            // Example: [X, Y, Z] plus Y2 matching Y gives [X, Z, Y2]; with no match the command is
            // simply appended.
            if (iterator.next().a.equals(command.a)) {
                iterator.remove();
                break;
            }
        }

        commands.add(command);
    }

    @Override
    public <View extends g_2> void b(List<c.g.a.m.b<View>> commands, c.g.a.m.b<View> command) {
    }
}
