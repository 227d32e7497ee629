/*
 * Binds EventsFragment's five view fields, including zeroView for its empty state, from the
 * inflated layout and clears them again. Each id is looked up in source with
 * Utils.findRequiredView, cast to the field's type with Utils.castView and stored on target.
 * unbind nulls the fields and target, and a second unbind throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import h.b.Utils;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.global.ui.view.ZeroView;
import ru.dorvelin.app.ui.view.Toolbar;

public class EventsFragment_ViewBinding implements Unbinder {
  public EventsFragment target;

  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    target.zeroView = Utils.castView(Utils.findRequiredView(source, R.id.zeroView, "field 'zeroView'"), R.id.zeroView, "field 'zeroView'", ZeroView.class);
  }

  /**
   * EventsFragment.onDestroyView still uses recyclerView, so this must run after that code.
   * zeroView is cleared here as well because the fragment keeps it.
   */
  @Override
  public void unbind() {
    EventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressView = null;
    target.zeroView = null;
  }
}
