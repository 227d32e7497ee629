package c.g.a.m;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import c.g.a.g_2;
import c.g.a.m.d.d;

/**
 * Stands in for Moxy's ViewCommands (obfuscated name): the commands a view state keeps (a_4) and
 * the strategy each command names, one shared instance per strategy class.
 */
public class c_2<View extends g_2> {

    private static final Map<Class<? extends d>, d> STRATEGIES = new HashMap<>();

    /** The current state: commands to replay to a view that attaches. */
    public final List<b<View>> a_4 = new ArrayList<>();

    /** The strategy of a command. */
    public d a(b<View> command) {
        synchronized (STRATEGIES) {
            d strategy = STRATEGIES.get(command.strategyType);
            if (strategy == null) {
                try {
                    strategy = command.strategyType.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalArgumentException("cannot create strategy " + command.strategyType.getName(), e);
                }
                STRATEGIES.put(command.strategyType, strategy);
            }
            return strategy;
        }
    }

    /** Applies to the view every command of the state it has not seen yet. */
    void restore(View view, Set<b<View>> seen) {
        for (b<View> command : new ArrayList<>(a_4)) {
            if (seen != null && seen.contains(command)) {
                continue;
            }
            command.a(view);
            a(command).b(a_4, command);
        }
    }
}
