/*
 * Supplies a one-element binding list for MainFragment. Its only binding is labelled "presenter"
 * with scope LOCAL for RateCounterPresenter; it obtains an instance from the fragment's
 * presenterProvider and stores a given instance into the fragment's presenter field.
 */
package t.b.a.p0.q.main;

import java.util.ArrayList;
import java.util.List;

import app.feed.presenter.RateCounterPresenter;
import ru.dorvelin.app.ui.fragment.main.MainFragment;

public class MainFragmentPresenterProvider extends c.g.a.h_2<MainFragment> {

    public class PresenterBinding extends c.g.a.l.a {
        public PresenterBinding() {
            super("presenter", c.g.a.l.b.LOCAL, null, RateCounterPresenter.class);
        }

        /**
         * The target must be a MainFragment and the presenter a RateCounterPresenter, or these
         * casts throw ClassCastException.
         */
        @Override
        public void a(Object target, c.g.a.d presenter) {
            ((MainFragment) target).presenter = (RateCounterPresenter) presenter;
        }

        @Override
        public c.g.a.d b(Object target) {
            return ((MainFragment) target).presenterProvider.get();
        }
    }

    @Override
    public List<c.g.a.l.a<MainFragment>> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
