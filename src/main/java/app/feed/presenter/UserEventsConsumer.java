/*
 * Delivers a received list to the CoursesPresenter's e, hiding progress first and then calling
 * populateData with the list unchanged.
 */
package app.feed.presenter;

import java.util.List;

public final class UserEventsConsumer implements k.c.z.g_2 {
    public final CoursesPresenter presenter;

    @Override
    public final void b(Object t) {
        List list = (List) t;
        presenter.e.hideProgress();
        presenter.e.populateData(list);
    }

    public UserEventsConsumer(CoursesPresenter presenter) {
        this.presenter = presenter;
    }
}
