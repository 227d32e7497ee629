/*
 * Supplies the single presenter property that AppActivity needs. a() returns a one-element list
 * holding a PresenterProperty built with the key "presenter", LOCAL, null and
 * PurchasePresenter.class. That property's a() writes a presenter into the activity's
 * podcastPresenter field, and its b() creates a new one through presenterProvider.
 */
package app.ui.callbacks;

import java.util.ArrayList;
import java.util.List;

import app.presentation.PurchasePresenter;

import ru.dorvelin.app.ui.AppActivity;

public class AppActivityPresenterProvider extends c.g.a.h_2<AppActivity> {

    @Override public List<c.g.a.l.a<AppActivity>> a() {
        final List<c.g.a.l.a<AppActivity>> res = new ArrayList<>(1);
        res.add(new PresenterProperty());
        return res;
    }

    public class PresenterProperty extends c.g.a.l.a {
        public PresenterProperty() {
            super("presenter", c.g.a.l.b.LOCAL, null, PurchasePresenter.class);
        }
        /**
         * Both casts throw ClassCastException if the container is not an AppActivity or the
         * presenter is not a PurchasePresenter.
         */
        @Override public void a(Object container, c.g.a.d presenter) {
            ((AppActivity) container).podcastPresenter = (PurchasePresenter) presenter;
        }

        /**
         * New presenters come from presenterProvider, which must be set before this runs.
         */
        @Override public c.g.a.d b(Object container) {
            return ((AppActivity) container).presenterProvider.get();
        }
    }
}
