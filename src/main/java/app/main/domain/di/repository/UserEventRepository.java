package app.main.domain.di.repository;

import app.common.SchedulerProvider;
import app.api.UserEventApi;

/**
 * Pairs the scheduler source with UserEventApi for one event's detail.
 */
public class UserEventRepository {

    public final SchedulerProvider schedulers;
    public final UserEventApi dataSource;

    public UserEventRepository(SchedulerProvider schedulers,
            UserEventApi dataSource) {
        this.schedulers = schedulers;
        this.dataSource = dataSource;
    }
}
