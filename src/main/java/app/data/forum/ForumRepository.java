package app.data.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum use-case holder: reports a message through ForumApi (reportMessage, POST /v1/abuse), with
 * the schedulers it runs on.
 */
public class ForumRepository {
    public final ForumApi repository;
    public final SchedulerProvider schedulers;

    public ForumRepository(ForumApi repository, SchedulerProvider schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }
}
