/*
 * Connects the nested-messages holder to its two list views, the expand button and text, and the
 * expandable layout, by id under the given root, casting the typed ones. unbind clears them once
 * and throws on a repeat call.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.dorvelin.R;

public class NestedMessagesItem$ViewHolder_ViewBinding implements Unbinder {
  public NestedMessagesItem.ViewHolder target;

  public NestedMessagesItem$ViewHolder_ViewBinding(NestedMessagesItem.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerViewMessagesShort = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewMessagesShort, "field 'recyclerViewMessagesShort'"), R.id.recyclerViewMessagesShort, "field 'recyclerViewMessagesShort'", RecyclerView.class);
    target.recyclerViewMessagesFull = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewMessagesFull, "field 'recyclerViewMessagesFull'"), R.id.recyclerViewMessagesFull, "field 'recyclerViewMessagesFull'", RecyclerView.class);
    // The expand button is kept as a plain View, so no cast is applied and any view class with
    // that id is accepted.
    target.buttonExpandMessages = Utils.findRequiredView(source, R.id.buttonExpandMessages, "field 'buttonExpandMessages'");
    target.textViewExpandMessages = Utils.castView(Utils.findRequiredView(source, R.id.textViewExpandMessages, "field 'textViewExpandMessages'"), R.id.textViewExpandMessages, "field 'textViewExpandMessages'", AppCompatTextView.class);
    target.expandableLayoutMessages = Utils.castView(Utils.findRequiredView(source, R.id.expandableLayoutMessages, "field 'expandableLayoutMessages'"), R.id.expandableLayoutMessages, "field 'expandableLayoutMessages'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    NestedMessagesItem.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references views from the unbound layout.
    target.recyclerViewMessagesShort = null;
    target.recyclerViewMessagesFull = null;
    target.buttonExpandMessages = null;
    target.textViewExpandMessages = null;
    target.expandableLayoutMessages = null;
  }
}
