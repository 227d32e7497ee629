/*
 * Connects the rvPodcasts field of a CoursesItem.ViewHolder to the RecyclerView with that id in
 * the source view, and unbind disconnects it; ButterKnife.bind in the holder's constructor creates
 * this binding.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class CoursesItem$ViewHolder_ViewBinding implements Unbinder {

  public CoursesItem.ViewHolder target;

  public CoursesItem$ViewHolder_ViewBinding(CoursesItem.ViewHolder target, View source) {
    this.target = target;

    target.rvPodcasts =
        c_2.a(c_2.b(source, R.id.rvPodcasts, "field 'rvPodcasts'"),
            R.id.rvPodcasts,
            "field 'rvPodcasts'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoursesItem.ViewHolder target = this.target;
    // target is cleared before the field, so a second unbind call throws instead of running again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvPodcasts = null;
  }
}
