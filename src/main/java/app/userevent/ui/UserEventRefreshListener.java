/*
 * Click handler that calls exit() on the bound UserEventFragment's router on every click.
 */
package app.userevent.ui;

import android.view.View;

import ru.dorvelin.app.ui.fragment.userEvent.UserEventFragment;

public final class UserEventRefreshListener implements View.OnClickListener {

  public final UserEventFragment fragment;

  @Override
  public final void onClick(final View view) {
    fragment.router.exit();
  }

  public UserEventRefreshListener(final UserEventFragment fragment) {
    this.fragment = fragment;
  }
}
