/*
 * On each click, makes the full replies RecyclerView visible, then calls the ExpandableLayout's b
 * with the negation of a(). The second argument is true in both cases.
 */
package app.ui.listeners;

import android.view.View;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.dorvelin.app.ui.item.NestedMessagesItem;

public final class ExpandToggleListener implements View.OnClickListener {
    public final NestedMessagesItem.ViewHolder viewHolder;

    public ExpandToggleListener(NestedMessagesItem.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NestedMessagesItem.ViewHolder viewHolder = this.viewHolder;
        // The list is made visible before the toggle, and nothing in this listener hides it again.
        viewHolder.recyclerViewMessagesFull.setVisibility(View.VISIBLE);
        ExpandableLayout expandableLayout = viewHolder.expandableLayoutMessages;
        if (expandableLayout.a()) {
            expandableLayout.b(false, true);
        } else {
            expandableLayout.b(true, true);
        }
    }
}
