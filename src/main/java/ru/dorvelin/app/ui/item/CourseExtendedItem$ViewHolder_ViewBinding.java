/*
 * Fills the header, date and icon fields of CourseExtendedItem.ViewHolder from the item view. Each
 * field gets its view id, a description naming the field and its expected widget class.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class CourseExtendedItem$ViewHolder_ViewBinding implements Unbinder {
  public CourseExtendedItem.ViewHolder target;

  public CourseExtendedItem$ViewHolder_ViewBinding(CourseExtendedItem.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewHeader = c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"), R.id.textViewHeader, "field 'textViewHeader'", AppCompatTextView.class);
    target.textViewDate = c_2.a(c_2.b(source, R.id.textViewDate, "field 'textViewDate'"), R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.imageViewIcon = c_2.a(c_2.b(source, R.id.imageViewIcon, "field 'imageViewIcon'"), R.id.imageViewIcon, "field 'imageViewIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CourseExtendedItem.ViewHolder target = this.target;
    // Nulling target first makes any second unbind throw. Afterwards the holder's three fields are
    // null, so w must not run on it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
    target.textViewDate = null;
    target.imageViewIcon = null;
  }
}
