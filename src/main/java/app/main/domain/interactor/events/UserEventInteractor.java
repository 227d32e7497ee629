package app.main.domain.interactor.events;

import app.common.SchedulerProvider;
import app.api.UserEventApi;

/**
 * Pairs the scheduler source with UserEventApi for the events list.
 */
public class UserEventInteractor {

    public final SchedulerProvider schedulers;
    public final UserEventApi repository;

    public UserEventInteractor(SchedulerProvider schedulers,
            UserEventApi repository) {
        this.schedulers = schedulers;
        this.repository = repository;
    }
}
