/*
 * a keeps a Message only if it is neither hidden nor deleted, and a non-Message value throws
 * ClassCastException. INSTANCE is one shared instance with no state.
 */
package app.ui.listeners;

import ru.dorvelin.app.ui.item.NestedMessagesItem;
import ru.dorvelin.domain.model.Message;

public final class VisibleMessageFilterC implements c.f.a.c.d {

    public static final VisibleMessageFilterC INSTANCE = new VisibleMessageFilterC();

    @Override // c.f.a.c.d
    public final boolean a(Object value) {
        Message message = (Message) value;
        int index = NestedMessagesItem.ViewHolder.defaultIndex;
        return !message.isHidden() && !message.isDeleted();
    }
}
