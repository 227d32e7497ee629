/*
 * Supplies one presenter binding for YoutubeFullScreenFragment: a() returns a one-item list
 * holding a PresenterProvider, whose b takes an ItemPresenter from the fragment's
 * viewModelProvider and whose a writes a given presenter into the fragment's viewModel field.
 */
package app.youtube.ui;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;

import app.presentation.subscription.ItemPresenter;

import c.g.a.h_2;

public class YoutubePresenterFactory extends h_2<YoutubeFullScreenFragment> {

  @Override
  public List<c.g.a.l.a<YoutubeFullScreenFragment>> a() {
    final List<c.g.a.l.a<YoutubeFullScreenFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterProvider());
    return presenters;
  }

  public class PresenterProvider extends c.g.a.l.a {

    public PresenterProvider() {
      super("presenter", c.g.a.l.b.LOCAL, null, ItemPresenter.class);
    }

    /**
     * Both overrides cast their Object argument to YoutubeFullScreenFragment, so any other object
     * raises ClassCastException.
     */
    @Override
    public void a(Object fragment, c.g.a.d presenter) {
      ((YoutubeFullScreenFragment) fragment).viewModel = (ItemPresenter) presenter;
    }

    @Override
    public c.g.a.d b(Object fragment) {
      return ((YoutubeFullScreenFragment) fragment).viewModelProvider.get();
    }
  }
}
