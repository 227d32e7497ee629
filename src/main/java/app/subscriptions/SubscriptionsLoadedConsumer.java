/*
 * Receives the loaded course list, hides progress, then shows the presenter's current user
 * followed by the courses. It reads presenter.user at delivery time, which onUserLoaded assigns
 * before requesting the list.
 */
package app.subscriptions;

import java.util.List;

import ru.dorvelin.domain.model.Course;

public final class SubscriptionsLoadedConsumer
        implements k.c.z.Consumer {
    public final SubscriptionsPresenter presenter;

    public SubscriptionsLoadedConsumer(SubscriptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        SubscriptionsPresenter presenter = this.presenter;
        List<Course> list = (List) obj;
        presenter.view.hideProgress();
        presenter.view.populateUser(presenter.user);
        (presenter.view).populateSubscriptions(list);
    }
}
