/*
 * Fills the header, status, price, icon and viewed-count fields of CourseItem.ViewHolder from the
 * item view. Each field gets its view id, a description naming the field and its expected widget
 * class. unbind nulls all five fields.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class CourseItem$ViewHolder_ViewBinding implements Unbinder {
  public CourseItem.ViewHolder target;

  public CourseItem$ViewHolder_ViewBinding(CourseItem.ViewHolder target, View source) {
    this.target = target;

    target.textViewHeader = c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"), R.id.textViewHeader, "field 'textViewHeader'", AppCompatTextView.class);
    target.textViewStatus = c_2.a(c_2.b(source, R.id.textViewStatus, "field 'textViewStatus'"), R.id.textViewStatus, "field 'textViewStatus'", AppCompatTextView.class);
    target.textViewPrice = c_2.a(c_2.b(source, R.id.textViewPrice, "field 'textViewPrice'"), R.id.textViewPrice, "field 'textViewPrice'", AppCompatTextView.class);
    target.imageViewIcon = c_2.a(c_2.b(source, R.id.imageViewIcon, "field 'imageViewIcon'"), R.id.imageViewIcon, "field 'imageViewIcon'", AppCompatImageView.class);
    target.textViewViewed = c_2.a(c_2.b(source, R.id.textViewViewed, "field 'textViewViewed'"), R.id.textViewViewed, "field 'textViewViewed'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CourseItem.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws. The holder's five fields are
    // then null, and binding the holder again would fail on its first view call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
    target.textViewStatus = null;
    target.textViewPrice = null;
    target.imageViewIcon = null;
    target.textViewViewed = null;
  }
}
