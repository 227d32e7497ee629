/*
 * Row-selection handler for the subtitle sheet. It takes the item from the third argument and the
 * position from the fourth, calls methods on the player held in fragment.analytics, then cancels
 * the dialog and returns true.
 */
package app.youtube.ui;

import android.view.View;

import n.m.b.r_2;

import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;
import ru.dorvelin.app.ui.item.SimpleListItem;

public final class SubtitleSelectListener implements r_2 {

  public final YoutubeFullScreenFragment fragment;
  public final c.p.a.e.h.c_2 dialog;

  @Override
  public final Object a(final Object p1, final Object p2, final Object p3, final Object p4) {
    final View view = (View) p1;
    final SimpleListItem item = (SimpleListItem) p3;
    final int position = (Integer) p4;
    // Position 0 is the off row that SubtitlesOpenListener inserts with a null tag, so only other
    // rows are cast to a subtitle.
    if (position == 0) {
      fragment.analytics.c();
    } else {
      final c.b.a.a.b.b subtitle = (c.b.a.a.b.b) item.tag;
      fragment.analytics.h();
      fragment.analytics.e(subtitle.a_4);
    }
    dialog.cancel();
    return true;
  }

  public SubtitleSelectListener(final YoutubeFullScreenFragment fragment, final c.p.a.e.h.c_2 dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }
}
