/*
 * When c receives a MessageItem, its Message is passed to the NestedMessagesItem's clickListener.
 * Any other item type is ignored.
 */
package app.ui.listeners;

import android.view.View;

import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.app.ui.item.NestedMessagesItem;

public class NestedMessageClickListener extends MessageItem.RootViewFinder {
    public final NestedMessagesItem nestedMessagesItem;

    public NestedMessageClickListener(NestedMessagesItem.ViewHolder viewHolder, NestedMessagesItem nestedMessagesItem) {
        super();
        this.nestedMessagesItem = nestedMessagesItem;
    }

    @Override
    public void c(View view, int position, c.t.a.b adapter, c.t.a.l_2 item) {
        c.t.a.l_2 clickedItem = item;
        if (clickedItem instanceof MessageItem) {
            MessageItem messageItem = (MessageItem) clickedItem;
            // clickListener is used without a null check, so a null clickListener throws
            // NullPointerException on a MessageItem click.
            this.nestedMessagesItem.clickListener.onMessage(messageItem.message);
        }
    }
}
