/*
 * Connects a SimpleListItem.ViewHolder to its inflated view. textViewMain is assigned with the
 * TextView class, while separator takes the result of c_2.b directly with no class argument.
 * unbind clears both fields and throws IllegalStateException on a second call.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class SimpleListItem$ViewHolder_ViewBinding implements Unbinder {
  public SimpleListItem.ViewHolder target;

  public SimpleListItem$ViewHolder_ViewBinding(SimpleListItem.ViewHolder target, View source) {
    this.target = target;

    target.textViewMain = c_2.a(c_2.b(source, R.id.textViewMain, "field 'textViewMain'"), R.id.textViewMain, "field 'textViewMain'", TextView.class);
    target.separator = c_2.b(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    SimpleListItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMain = null;
    target.separator = null;
  }
}
