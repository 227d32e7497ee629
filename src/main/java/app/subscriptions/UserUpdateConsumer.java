/*
 * On a UserCommand event, stores the event's user on the presenter and passes it to onUserLoaded,
 * which reposts UserLoadedCommand and refetches subscriptions.
 */
package app.subscriptions;

import app.forum.command.UserCommand;

public final class UserUpdateConsumer
        implements k.c.z.Consumer {
    public final SubscriptionsPresenter presenter;

    public UserUpdateConsumer(SubscriptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        SubscriptionsPresenter presenter = this.presenter;
        UserCommand userCommand = (UserCommand) obj;
        presenter.onUserLoaded(presenter.user = userCommand.user);
    }
}
