/*
 * a accepts a Message only when it is neither hidden nor deleted, and any other type throws
 * ClassCastException. The class has no fields, so INSTANCE can be shared.
 */
package app.ui.listeners;

import ru.dorvelin.app.ui.item.NestedMessagesItem;
import ru.dorvelin.domain.model.Message;

public final class VisibleMessageFilterB implements c.f.a.c.d {

    public static final VisibleMessageFilterB INSTANCE = new VisibleMessageFilterB();

    @Override // c.f.a.c.d
    public final boolean a(Object value) {
        Message message = (Message) value;
        int index = NestedMessagesItem.ViewHolder.defaultIndex;
        return !message.isHidden() && !message.isDeleted();
    }
}
