/*
 * Connects a PodcastsItem.ViewHolder to its inflated view by assigning rvPodcasts from the view
 * with id rvPodcasts, passing the RecyclerView class; unbind clears it. Because target is nulled
 * on the first unbind, a second call throws IllegalStateException.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class PodcastsItem$ViewHolder_ViewBinding implements Unbinder {
  public PodcastsItem.ViewHolder target;

  public PodcastsItem$ViewHolder_ViewBinding(PodcastsItem.ViewHolder target, View source) {
    this.target = target;

    target.rvPodcasts = c_2.a(c_2.b(source, R.id.rvPodcasts, "field 'rvPodcasts'"), R.id.rvPodcasts, "field 'rvPodcasts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PodcastsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPodcasts = null;
  }
}
