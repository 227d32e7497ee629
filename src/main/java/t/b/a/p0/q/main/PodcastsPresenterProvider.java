/*
 * Supplies a one-element binding list for PodcastsFragment. Its only binding is labelled
 * "presenter" with scope LOCAL for PodcastPresenter; it obtains an instance from the fragment's
 * presenterProvider and stores a given instance into the fragment's presenter field.
 */
package t.b.a.p0.q.main;

import java.util.ArrayList;
import java.util.List;

import app.feed.presenter.PodcastPresenter;
import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;

public class PodcastsPresenterProvider extends c.g.a.h_2<PodcastsFragment> {

    public class PresenterBinding extends c.g.a.l.a {
        public PresenterBinding() {
            super("presenter", c.g.a.l.b.LOCAL, null, PodcastPresenter.class);
        }

        /**
         * The target must be a PodcastsFragment and the presenter a PodcastPresenter, or these
         * casts throw ClassCastException.
         */
        @Override
        public void a(Object target, c.g.a.d presenter) {
            ((PodcastsFragment) target).presenter = (PodcastPresenter) presenter;
        }

        @Override
        public c.g.a.d b(Object target) {
            return ((PodcastsFragment) target).presenterProvider.get();
        }
    }

    @Override
    public List<c.g.a.l.a<PodcastsFragment>> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
