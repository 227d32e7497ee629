/*
 * Supplies a single presenter binding for ForumsFragment. It fills the fragment's presenter field
 * with a ForumPresenter obtained from the fragment's presenterProvider.
 */
package t.b.a.p0.q.main;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.main.ForumsFragment;

import app.feed.presenter.ForumPresenter;

public class ForumsPresenterFactory extends c.g.a.h_2<ForumsFragment> {
    public class ForumsPresenterBinding extends c.g.a.l.a {
        public ForumsPresenterBinding() {
            // ForumPresenter.class must agree with the cast in the setter below.
            super("presenter", c.g.a.l.b.LOCAL, null, ForumPresenter.class);
        }

        @Override
        public void a(Object obj, c.g.a.d presenter) {
            ((ForumsFragment) obj).presenter = (ForumPresenter) presenter;
        }

        /**
         * Each call asks presenterProvider for a presenter, so the provider must already be set on
         * the fragment when this runs.
         */
        @Override
        public c.g.a.d b(Object obj) {
            return ((ForumsFragment) obj).presenterProvider.get();
        }
    }

    @Override
    public List<c.g.a.l.a<ForumsFragment>> a() {
        ArrayList<c.g.a.l.a<ForumsFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new ForumsPresenterBinding());
        return arrayList;
    }
}
