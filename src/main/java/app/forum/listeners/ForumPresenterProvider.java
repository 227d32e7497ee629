/*
 * Supplies the single presenter binding for ForumFragment. a() returns a one-element list holding
 * PresenterBinding, whose b() obtains a presenter from the fragment's presenterProvider and whose
 * a() stores one into the fragment's presenter field.
 */
package app.forum.listeners;

import java.util.ArrayList;
import java.util.List;

import app.forum.presentation.ForumPresenter;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class ForumPresenterProvider extends c.g.a.h_2<ForumFragment> {

    @Override
    public List<c.g.a.l.a<ForumFragment>> a() {
        List<c.g.a.l.a<ForumFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends c.g.a.l.a<ForumFragment> {
        public PresenterBinding() {
            // Registered under the tag "presenter" with type ForumPresenter, and the cast in a()
            // relies on that type.
            super("presenter", c.g.a.l.b.LOCAL, null, ForumPresenter.class);
        }

        @Override
        public void a(ForumFragment target, c.g.a.d presenter) {
            target.presenter = (ForumPresenter) presenter;
        }

        @Override
        public c.g.a.d b(ForumFragment target) {
            return target.presenterProvider.get();
        }
    }
}
