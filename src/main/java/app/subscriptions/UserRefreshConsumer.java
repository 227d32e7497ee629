/*
 * On a reload event, ignores the event object and reruns onUserLoaded with the presenter's stored
 * user, which refetches subscriptions and may pass null.
 */
package app.subscriptions;

public final class UserRefreshConsumer
        implements k.c.z.Consumer {
    public final SubscriptionsPresenter presenter;

    public UserRefreshConsumer(SubscriptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        SubscriptionsPresenter presenter = this.presenter;
        presenter.onUserLoaded(presenter.user);
    }
}
