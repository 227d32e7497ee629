/*
 * Supplies a single binding that fills a ForumSearchFragment's presenter field: b takes the
 * instance from the fragment's presenterProvider, and a writes a given instance back into the
 * presenter field.
 */
package app.ui.forum.search.listeners;

import c.g.a.h_2;

import java.util.ArrayList;
import java.util.List;

import app.forum.presentation2.ForumPresenter;

import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;

public class ForumSearchPresenterBinder extends h_2<ForumSearchFragment> {

    public class PresenterBinding extends c.g.a.l.a {
        public PresenterBinding() {
            // Registers under the tag "presenter" with the LOCAL option, a null third argument and
            // ForumPresenter as the bound class.
            super("presenter", c.g.a.l.b.LOCAL, (String) null, ForumPresenter.class);
        }

        @Override // c.g.a.l.a
        public void a(Object obj, c.g.a.d dVar) {
            ((ForumSearchFragment) obj).presenter = (ForumPresenter) dVar;
        }

        @Override // c.g.a.l.a
        public c.g.a.d b(Object obj) {
            // Each call asks the fragment's provider, so the fragment must have presenterProvider
            // set before this binding is used.
            return ((ForumSearchFragment) obj).presenterProvider.get();
        }
    }

    @Override // c.g.a.h_2
    public List<c.g.a.l.a<ForumSearchFragment>> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
