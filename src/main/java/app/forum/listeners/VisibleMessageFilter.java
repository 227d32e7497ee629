/*
 * Accepts a Message only when it is neither hidden nor deleted; the single shared INSTANCE holds
 * no state.
 */
package app.forum.listeners;

import ru.dorvelin.domain.model.Message;

public final class VisibleMessageFilter implements c.f.a.c.d {

    public static final VisibleMessageFilter INSTANCE = new VisibleMessageFilter();

    @Override
    public boolean a(Object o) {
        Message message = (Message) o;
        return !message.isHidden() && !message.isDeleted();
    }
}
