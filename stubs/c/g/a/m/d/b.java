package c.g.a.m.d;

import java.util.List;

import c.g.a.g_2;

/**
 * Stands in for Moxy's OneExecutionStateStrategy: the command is kept until it has been made on a
 * view once, then dropped.
 */
public class b implements d {

    @Override
    public <View extends g_2> void a(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand) {
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends g_2> void b(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand) {
        currentState.remove(incomingCommand);
    }
}
