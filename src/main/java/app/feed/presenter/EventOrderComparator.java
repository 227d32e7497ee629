/*
 * Orders UserEvent objects by ascending getOrder value; EventSortConsumer sorts with the shared
 * INSTANCE.
 */
package app.feed.presenter;

import java.util.Comparator;

import ru.dorvelin.domain.model.UserEvent;

public final class EventOrderComparator implements Comparator {
    public static final EventOrderComparator INSTANCE = new EventOrderComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        return ((UserEvent) lhs).getOrder().compareTo(((UserEvent) rhs).getOrder());
    }
}
