/*
 * Implements UserEventApi: getEvent and getEvents call the AuthNetwork method of the same name and
 * convert the result with userEventMapper. The class holds only its three final constructor
 * arguments.
 */
package app.data;

import java.util.List;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.UserEventModel;
import ru.dorvelin.domain.model.UserEvent;

import app.api.UserEventApi;
import app.common.Mapper;
import app.common.SchedulerProvider;

/**
 * User events from AuthNetwork, mapped with userEventMapper and passed through
 * database.getIoScheduler(). Nothing is stored locally.
 */
public class UserEventRepository implements UserEventApi {
    public final SchedulerProvider database;
    /**
     * Shared by both methods: map converts the single event, mapAll converts the list.
     */
    public final Mapper<UserEventModel, UserEvent> userEventMapper;
    public final AuthNetwork network;

    public UserEventRepository(
            SchedulerProvider database,
            Mapper<UserEventModel, UserEvent> userEventMapper,
            AuthNetwork network) {
        this.database = database;
        this.userEventMapper = userEventMapper;
        this.network = network;
    }

    /**
     * id passes to network.getEvent unchanged; nothing here rejects zero or negative ids.
     */
    @Override
    public k.c.u_2<UserEvent> getEvent(long id) {
        return network.getEvent(id).e(userEventMapper::map)
            .i(database.getIoScheduler());
    }

    @Override
    public k.c.u_2<List<UserEvent>> getEvents() {
        return network.getEvents().e(userEventMapper::mapAll)
            .i(database.getIoScheduler());
    }
}
