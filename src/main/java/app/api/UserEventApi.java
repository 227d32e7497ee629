/*
 * Declares reads of user events, either one by id or the full list.
 */
package app.api;

import java.util.List;

import k.c.u_2;

import ru.dorvelin.domain.model.UserEvent;

public interface UserEventApi {
    u_2<UserEvent> getEvent(long eventId);
    u_2<List<UserEvent>> getEvents();
}
