/*
 * Supplies a new SubscriptionsViewCommands as the view-state object each time getViewState is
 * called.
 */
package app.subscriptions;

import c.g.a.MvpView;
import c.g.a.ViewStateProvider;
import c.g.a.m.MvpViewState;

public class SubscriptionsViewFactory
        extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionsViewCommands();
    }

}
