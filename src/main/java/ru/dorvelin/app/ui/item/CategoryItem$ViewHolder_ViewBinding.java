/*
 * Fills the four widget fields of CategoryItem.ViewHolder from the row view. Each field gets its
 * view id, a description naming the field and its expected widget class. unbind nulls all four
 * fields.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class CategoryItem$ViewHolder_ViewBinding implements Unbinder {
  public CategoryItem.ViewHolder target;

  public CategoryItem$ViewHolder_ViewBinding(CategoryItem.ViewHolder target, View source) {
    this.target = target;

    target.ivContent = c_2.a(c_2.b(source, R.id.ivContent, "field 'ivContent'"), R.id.ivContent, "field 'ivContent'", AppCompatImageView.class);
    target.tvCategorySubtitle = c_2.a(c_2.b(source, R.id.tvCategorySubtitle, "field 'tvCategorySubtitle'"), R.id.tvCategorySubtitle, "field 'tvCategorySubtitle'", AppCompatTextView.class);
    target.tvCategory = c_2.a(c_2.b(source, R.id.tvCategory, "field 'tvCategory'"), R.id.tvCategory, "field 'tvCategory'", AppCompatTextView.class);
    target.tvCounter = c_2.a(c_2.b(source, R.id.tvCounter, "field 'tvCounter'"), R.id.tvCounter, "field 'tvCounter'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CategoryItem.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws. After unbind the holder's
    // fields are null, and binding it again would fail on the first setText or image call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.tvCategorySubtitle = null;
    target.tvCategory = null;
    target.tvCounter = null;
  }
}
