/*
 * Connects the header text, preview image and check mark fields of a LessonItem.ViewHolder to the
 * views with those ids in the source view; unbind clears target and then sets all three back to
 * null.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class LessonItem$ViewHolder_ViewBinding implements Unbinder {

  public LessonItem.ViewHolder target;

  public LessonItem$ViewHolder_ViewBinding(LessonItem.ViewHolder target, View source) {
    this.target = target;

    target.textViewHeader =
        c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"),
            R.id.textViewHeader,
            "field 'textViewHeader'",
            AppCompatTextView.class);
    target.imageViewPreview =
        c_2.a(c_2.b(source, R.id.imageViewPreview, "field 'imageViewPreview'"),
            R.id.imageViewPreview,
            "field 'imageViewPreview'",
            AppCompatImageView.class);
    // imageViewCheckMark is declared as a plain View, so it takes the result of c_2.b directly,
    // without the c_2.a call to which the two typed fields pass a class.
    target.imageViewCheckMark = c_2.b(source, R.id.imageViewCheckMark, "field 'imageViewCheckMark'");
  }

  @Override
  public void unbind() {
    LessonItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewHeader = null;
    target.imageViewPreview = null;
    target.imageViewCheckMark = null;
  }
}
