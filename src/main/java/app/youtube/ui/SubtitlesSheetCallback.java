/*
 * Bottom-sheet callback that cancels the subtitle dialog once the sheet reaches STATE_HIDDEN;
 * slide offsets are ignored.
 */
package app.youtube.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;

public class SubtitlesSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

  public final c.p.a.e.h.c_2 dialog;

  @Override
  public void onSlide(final View bottomSheet, final float slideOffset) {
  }

  @Override
  public void onStateChanged(final View bottomSheet, final int newState) {
    // Other states, such as expanded or dragging, leave the dialog open.
    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
      dialog.cancel();
    }
  }

  public SubtitlesSheetCallback(final YoutubeFullScreenFragment fragment, final c.p.a.e.h.c_2 dialog) {
    this.dialog = dialog;
  }
}
