package app.ui.listeners;

import android.view.View;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.dorvelin.app.ui.item.NestedMessagesItem;

/**
 * Shows the short list of replies while the full one is collapsed, and hides it otherwise.
 */
public final class ExpandListener implements ExpandableLayout.b {
    public final NestedMessagesItem.ViewHolder viewHolder;

    public ExpandListener(NestedMessagesItem.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * The first three replies stand in for the full list only while it is collapsed.
     */
    @Override
    public void a(float expansionFraction, int state) {
        viewHolder.recyclerViewMessagesShort.setVisibility(state == ExpandableLayout.COLLAPSED ? View.VISIBLE : View.GONE);
    }
}
