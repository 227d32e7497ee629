/*
 * Connects a UserEventItem.ViewHolder to its inflated view. textViewDate, textViewHeader and
 * tvCategory are assigned with the AppCompatTextView class and imageViewPhoto with
 * AppCompatImageView, each from the id of the same name. unbind sets all four fields back to null.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class UserEventItem$ViewHolder_ViewBinding implements Unbinder {
  public UserEventItem.ViewHolder target;

  public UserEventItem$ViewHolder_ViewBinding(UserEventItem.ViewHolder target, View source) {
    this.target = target;

    target.textViewDate = c_2.a(c_2.b(source, R.id.textViewDate, "field 'textViewDate'"), R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.textViewHeader = c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"), R.id.textViewHeader, "field 'textViewHeader'", AppCompatTextView.class);
    target.imageViewPhoto = c_2.a(c_2.b(source, R.id.imageViewPhoto, "field 'imageViewPhoto'"), R.id.imageViewPhoto, "field 'imageViewPhoto'", AppCompatImageView.class);
    target.tvCategory = c_2.a(c_2.b(source, R.id.tvCategory, "field 'tvCategory'"), R.id.tvCategory, "field 'tvCategory'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    UserEventItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the null check above
    // instead of silently running twice.
    this.target = null;

    target.textViewDate = null;
    target.textViewHeader = null;
    target.imageViewPhoto = null;
    target.tvCategory = null;
  }
}
