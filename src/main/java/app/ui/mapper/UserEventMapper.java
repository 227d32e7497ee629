/*
 * Converts UserEvent models into UserEventItem view items. map handles one, and mapAll builds its
 * list from the input and a UserEventItemFunction that wraps each event the way map does.
 */
package app.ui.mapper;

import c.f.a.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.app.ui.item.UserEventItem;
import ru.dorvelin.domain.model.UserEvent;

public class UserEventMapper implements Mapper<UserEvent, UserEventItem> {
    
    @Override
    public UserEventItem map(UserEvent userEvent) {
        return userEvent == null ? null : new UserEventItem(userEvent);
    }
    
    @Override
    public List<UserEventItem> mapAll(List<UserEvent> userEventList) {
        if (userEventList == null) {
            // A null list gives an immutable empty list, so callers never get null but must not
            // add to it.
            return Collections.emptyList();
        }
        c.f.a.e.a source = new c.f.a.e.a<>(userEventList);
        UserEventItemFunction function = new UserEventItemFunction(this);
        c_2 mapping = new c_2<>(source, function);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new b<>(null, new c.f.a.f.b(mapping, condition)).M();
    }
}
