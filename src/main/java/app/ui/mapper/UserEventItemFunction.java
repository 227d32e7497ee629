/*
 * Element function for UserEventMapper.mapAll: it wraps a UserEvent in a new UserEventItem. Null
 * gives null, and any other type throws ClassCastException.
 */
package app.ui.mapper;

import c.f.a.c.b;

import ru.dorvelin.app.ui.item.UserEventItem;
import ru.dorvelin.domain.model.UserEvent;

public final class UserEventItemFunction implements b {
    
    public final UserEventMapper mapper;
    
    public UserEventItemFunction(final UserEventMapper mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public final Object d(Object item) {
        UserEvent event = (UserEvent) item;
        return event == null ? null : new UserEventItem(event);
    }
}
