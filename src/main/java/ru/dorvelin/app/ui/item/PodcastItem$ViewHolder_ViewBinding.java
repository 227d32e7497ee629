/*
 * Connects a PodcastItem.ViewHolder to its inflated view. The constructor assigns the podcastView
 * field from the view with id podcastView, passing the PodcastView class, and unbind releases it.
 * unbind may run only once: it nulls target first, so a second call throws IllegalStateException.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.view.PodcastView;

public class PodcastItem$ViewHolder_ViewBinding implements Unbinder {
  public PodcastItem.ViewHolder target;

  public PodcastItem$ViewHolder_ViewBinding(PodcastItem.ViewHolder target, View source) {
    this.target = target;

    target.podcastView = c_2.a(c_2.b(source, R.id.podcastView, "field 'podcastView'"), R.id.podcastView, "field 'podcastView'", PodcastView.class);
  }

  @Override
  public void unbind() {
    PodcastItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcastView = null;
  }
}
