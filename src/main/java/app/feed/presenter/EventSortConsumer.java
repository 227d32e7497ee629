/*
 * Sorts a received List in place with EventOrderComparator, so its elements must be UserEvent and
 * the list must allow modification.
 */
package app.feed.presenter;

import java.util.Collections;
import java.util.List;

public final class EventSortConsumer implements k.c.z.g_2 {
    public static final EventSortConsumer INSTANCE = new EventSortConsumer();

    @Override
    public final void b(Object it) {
        Collections.sort((List) it, EventOrderComparator.INSTANCE);
    }
}
