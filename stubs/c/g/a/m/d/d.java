package c.g.a.m.d;

import java.util.List;

import c.g.a.g_2;

/**
 * Stands in for Moxy's StateStrategy: how a command changes the view state's command list before
 * and after it is made on the attached views.
 */
public interface d {

    /** beforeApply */
    <View extends g_2> void a(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand);

    /** afterApply */
    <View extends g_2> void b(List<c.g.a.m.b<View>> currentState, c.g.a.m.b<View> incomingCommand);
}
