package c.g.a.m.d;

import java.util.List;

import c.g.a.g_2;

/**
 * Stands in for Moxy's SkipStrategy: the command is made on the views attached now and never kept.
 */
public class c_2 implements d {

    @Override
    public <View extends g_2> void a(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand) {
    }

    @Override
    public <View extends g_2> void b(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand) {
    }
}
