package app.di.forum;

import app.common.SchedulerProvider;
import app.api.ForumApi;

/**
 * Pairs the scheduler source with ForumApi for the forums tab.
 */
public class ForumInteractor {

    public final SchedulerProvider schedulers;
    public final ForumApi repository;

    public ForumInteractor(SchedulerProvider schedulers,
            ForumApi repository) {
        this.schedulers = schedulers;
        this.repository = repository;
    }
}
