/*
 * Supplies one presenter binding for WelcomeFragment: a() returns a one-item list holding a
 * PresenterProvider, whose b takes a DataLoadPresenter from the fragment's presenterProvider and
 * whose a writes a given presenter into the fragment's presenter field.
 */
package app.welcome.ui;

import c.g.a.d;
import c.g.a.h_2;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.welcome.WelcomeFragment;

import app.events.loading.DataLoadPresenter;

public class WelcomePresenterFactory extends h_2<WelcomeFragment> {

  @Override
  public List<c.g.a.l.a<WelcomeFragment>> a() {
    final List<c.g.a.l.a<WelcomeFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterProvider());
    return presenters;
  }

  public class PresenterProvider extends c.g.a.l.a {

    public PresenterProvider() {
      super("presenter", c.g.a.l.b.LOCAL, null, DataLoadPresenter.class);
    }

    /**
     * Both overrides cast their Object argument to WelcomeFragment, so any other object raises
     * ClassCastException.
     */
    @Override
    public void a(Object fragment, d presenter) {
      ((WelcomeFragment) fragment).presenter = (DataLoadPresenter) presenter;
    }

    @Override
    public d b(Object fragment) {
      return ((WelcomeFragment) fragment).presenterProvider.get();
    }
  }
}
