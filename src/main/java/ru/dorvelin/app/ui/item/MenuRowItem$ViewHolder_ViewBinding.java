/*
 * Connects the textViewMenuRow field of a MenuRowItem.ViewHolder to the TextView with that id in
 * the source view, and unbind sets it back to null.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class MenuRowItem$ViewHolder_ViewBinding implements Unbinder {

  public MenuRowItem.ViewHolder target;

  public MenuRowItem$ViewHolder_ViewBinding(MenuRowItem.ViewHolder target, View source) {
    this.target = target;

    target.textViewMenuRow =
        c_2.a(c_2.b(source, R.id.textViewMenuRow, "field 'textViewMenuRow'"),
            R.id.textViewMenuRow,
            "field 'textViewMenuRow'",
            TextView.class);
  }

  @Override
  public void unbind() {
    MenuRowItem.ViewHolder target = this.target;
    // target is cleared before the field, so a repeated unbind throws instead of running again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewMenuRow = null;
  }
}
