/*
 * When c receives a MessageItem, its Message goes to the NestedMessagesItem's messageListener.
 * Other item types, or an unset messageListener, leave the call with no effect.
 */
package app.ui.listeners;

import android.view.View;

import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.app.ui.item.NestedMessagesItem;

public class NestedMessageLongClickListener extends MessageItem.AttachmentsFinder {
    public final NestedMessagesItem nestedMessagesItem;

    public NestedMessageLongClickListener(NestedMessagesItem.ViewHolder viewHolder, NestedMessagesItem nestedMessagesItem) {
        super();
        this.nestedMessagesItem = nestedMessagesItem;
    }

    @Override
    public void c(View view, int position, c.t.a.b adapter, c.t.a.l_2 item) {
        c.t.a.l_2 clickedItem = item;
        if (clickedItem instanceof MessageItem) {
            NestedMessagesItem nestedMessagesItem = this.nestedMessagesItem;
            NestedMessagesItem.MessageListener messageListener = nestedMessagesItem.messageListener;
            // messageListener is optional here, so the check lets the nested list run with no
            // handler attached.
            if (messageListener != null) {
                messageListener.onMessage(((MessageItem) clickedItem).message);
            }
        }
    }
}
