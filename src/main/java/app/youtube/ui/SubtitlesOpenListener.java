/*
 * Opens a bottom sheet listing the subtitle tracks the player reported into
 * fragment.viewModel.items, with an extra first row for turning subtitles off. The sheet starts
 * expanded and skips the collapsed state; tapping its root, hiding it or picking a row cancels the
 * dialog through DialogDismissListener, SubtitlesSheetCallback and SubtitleSelectListener
 * respectively.
 */
package app.youtube.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;
import ru.dorvelin.app.ui.item.SimpleListItem;

public final class SubtitlesOpenListener implements View.OnClickListener {

  public final YoutubeFullScreenFragment fragment;

  @Override
  public final void onClick(final View view) {
    // items stays null until YoutubePlayerListener receives a list from the player, so earlier
    // clicks do nothing.
    if (fragment.viewModel.items == null) {
      return;
    }
    final c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(fragment.requireContext(), R.style.CustomBottomSheetDialog);
    final View dialogView = View.inflate(fragment.requireContext(), R.layout.dialog_subtitles, null);
    dialogView.setOnClickListener(new DialogDismissListener(dialog));
    dialog.setContentView(dialogView);
    // Must follow setContentView, since the behaviour is looked up on the content view's parent.
    final BottomSheetBehavior<View> behaviour = BottomSheetBehavior.from((View) dialogView.getParent());
    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    // With collapse skipped, dragging down hides the sheet, which SubtitlesSheetCallback turns
    // into a cancel.
    behaviour.setSkipCollapsed(true);
    final SubtitlesSheetCallback sheetCallback = new SubtitlesSheetCallback(fragment, dialog);
    behaviour.addBottomSheetCallback(sheetCallback);
    final RecyclerView mainList = dialogView.findViewById(R.id.rvSubtitles);
    final c.t.a.s.d itemAdapter = new c.t.a.s.b<>();
    final c.t.a.b adapter = new c.t.a.b<>();
    adapter.v(0, itemAdapter);
    adapter.k = new SubtitleSelectListener(fragment, dialog);
    mainList.setAdapter(adapter);
    mainList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
    // Items are mapped through SubtitleItemMapper, filtered by the c_2 predicate and collected in
    // their original order.
    final c.f.a.b stream = c.f.a.b.l(fragment.viewModel.items);
    final SubtitleItemMapper mapper = SubtitleItemMapper.INSTANCE;
    final Iterator iterator = stream.b;
    final c.f.a.f.c_2 mappedIterator = new c.f.a.f.c_2<>(iterator, mapper);
    final c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
    final c.f.a.f.b filteredIterator = new c.f.a.f.b<>(mappedIterator, predicate);
    final ArrayList newItems = new ArrayList<>();
    while (filteredIterator.hasNext()) {
      newItems.add(filteredIterator.next());
    }
    // Inserted at index 0 after mapping, so the off row is always first; two kept tracks give rows
    // 0, 1 and 2, with the tracks at 1 and 2.
    newItems.add(0, new SimpleListItem(-1L, fragment.getString(R.string.off_subtitles), null));
    itemAdapter.l(newItems, false);
    dialog.setCancelable(true);
    dialog.show();
  }

  public SubtitlesOpenListener(final YoutubeFullScreenFragment fragment) {
    this.fragment = fragment;
  }
}
