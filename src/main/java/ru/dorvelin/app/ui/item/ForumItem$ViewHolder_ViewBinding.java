/*
 * Connects the four text view fields of a ForumItem.ViewHolder to the views with matching ids in
 * the source view, and unbind disconnects them; each lookup passes the field name along with the
 * id and the AppCompatTextView class.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class ForumItem$ViewHolder_ViewBinding implements Unbinder {

  public ForumItem.ViewHolder target;

  public ForumItem$ViewHolder_ViewBinding(ForumItem.ViewHolder target, View source) {
    this.target = target;

    target.textViewHeader =
        c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"),
            R.id.textViewHeader,
            "field 'textViewHeader'",
            AppCompatTextView.class);
    target.textViewStatus =
        c_2.a(c_2.b(source, R.id.textViewStatus, "field 'textViewStatus'"),
            R.id.textViewStatus,
            "field 'textViewStatus'",
            AppCompatTextView.class);
    target.textViewUnreadCount = c_2.a(
        c_2.b(source, R.id.textViewUnreadCount, "field 'textViewUnreadCount'"),
        R.id.textViewUnreadCount,
        "field 'textViewUnreadCount'",
        AppCompatTextView.class);
    target.textViewViewed =
        c_2.a(c_2.b(source, R.id.textViewViewed, "field 'textViewViewed'"),
            R.id.textViewViewed,
            "field 'textViewViewed'",
            AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ForumItem.ViewHolder target = this.target;
    // unbind reads and clears target before nulling the fields, so a second call finds null and
    // throws IllegalStateException rather than repeating the clear.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewHeader = null;
    target.textViewStatus = null;
    target.textViewUnreadCount = null;
    target.textViewViewed = null;
  }
}
