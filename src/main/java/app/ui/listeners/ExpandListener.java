package app.ui.listeners;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.dorvelin.app.ui.item.NestedMessagesItem;

/**
 * Holds the nested messages holder and declares no methods of its own.
 */
public final class ExpandListener implements ExpandableLayout.b {
    public final NestedMessagesItem.ViewHolder viewHolder;

    public ExpandListener(NestedMessagesItem.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
