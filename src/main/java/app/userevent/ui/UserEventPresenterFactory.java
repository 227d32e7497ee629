/*
 * Supplies one presenter binding for UserEventFragment: a() returns a one-item list holding a
 * PresenterProvider, whose b takes a UserEventsPresenter from the fragment's presenterProvider and
 * whose a writes a given presenter into the fragment's presenter field.
 */
package app.userevent.ui;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.userEvent.UserEventFragment;

import app.events.view.UserEventsPresenter;

import c.g.a.h_2;

public class UserEventPresenterFactory extends h_2<UserEventFragment> {

  @Override
  public List<c.g.a.l.a<UserEventFragment>> a() {
    final List<c.g.a.l.a<UserEventFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterProvider());
    return presenters;
  }

  public class PresenterProvider extends c.g.a.l.a {

    public PresenterProvider() {
      super("presenter", c.g.a.l.b.LOCAL, null, UserEventsPresenter.class);
    }

    /**
     * Both overrides cast their Object argument to UserEventFragment, so any other object raises
     * ClassCastException.
     */
    @Override
    public void a(Object fragment, c.g.a.d presenter) {
      ((UserEventFragment) fragment).presenter = (UserEventsPresenter) presenter;
    }

    @Override
    public c.g.a.d b(Object fragment) {
      return ((UserEventFragment) fragment).presenterProvider.get();
    }
  }
}
