package vendor.mvp.base.viewstate;

import java.util.List;

import c.g.a.m.b;
import c.g.a.m.c_2;
import c.g.a.m.d.d;
import c.g.a.MvpView;

/**
 * Stands in for Moxy's ViewCommands under the name vendor.mvp.base; the same command list as
 * c.g.a.m.c_2, with commands naming its a_4.
 */
public class CommandQueue<View extends MvpView> extends c_2<View> {

    public final List<b<View>> commands = a_4;

    public Strategy<View> strategyFor(b<View> command) {
        return new Strategy<>(a(command));
    }

    /** The strategy of one command, under the names beforeApply and afterApply. */
    public static class Strategy<View extends MvpView> {

        private final d strategy;

        Strategy(d strategy) {
            this.strategy = strategy;
        }

        public void beforeApply(List<b<View>> commands, b<View> command) {
            strategy.a(commands, command);
        }

        public void afterApply(List<b<View>> commands, b<View> command) {
            strategy.b(commands, command);
        }
    }
}
