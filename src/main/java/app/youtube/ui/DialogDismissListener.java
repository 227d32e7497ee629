/*
 * Click handler that cancels the given dialog; SubtitlesOpenListener attaches it to the subtitle
 * sheet's root view.
 */
package app.youtube.ui;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

  public final c.p.a.e.h.c_2 dialog;

  @Override
  public final void onClick(final View ignored) {
    dialog.cancel();
  }

  public DialogDismissListener(final c.p.a.e.h.c_2 dialog) {
    this.dialog = dialog;
  }
}
