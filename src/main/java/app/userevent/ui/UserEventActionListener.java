/*
 * Click handler bound to one UserEventFragment: each click reads the router from the fragment's
 * current presenter and passes it to the static helper c.e.c.a.a.u.
 */
package app.userevent.ui;

import android.view.View;

import ru.dorvelin.app.ui.fragment.userEvent.UserEventFragment;

import app.core.prefs.ScreenRouter;
import app.events.view.UserEventsPresenter;

public final class UserEventActionListener implements View.OnClickListener {

  public final UserEventFragment fragment;

  @Override
  public final void onClick(final View v) {
    // Read at click time, so the fragment's presenter must already be assigned or this throws
    // NullPointerException.
    final UserEventsPresenter presenter = fragment.presenter;
    final ScreenRouter router = presenter.router;
    c.e.c.a.a.u(router);
  }

  public UserEventActionListener(final UserEventFragment fragment) {
    this.fragment = fragment;
  }
}
