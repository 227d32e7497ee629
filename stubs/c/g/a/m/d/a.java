package c.g.a.m.d;

import java.util.Iterator;
import java.util.List;

import c.g.a.g_2;

/**
 * Stands in for Moxy's AddToEndSingleStrategy: a new command replaces the earlier one of the same
 * class and goes to the end, so a view that attaches gets the latest call of each kind.
 */
public class a implements d {

    @Override
    public <View extends g_2> void a(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand) {
        Iterator<c.g.a.m.b<View>> iterator = currentState.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getClass() == incomingCommand.getClass()) {
                iterator.remove();
                break;
            }
        }
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends g_2> void b(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand) {
    }
}
