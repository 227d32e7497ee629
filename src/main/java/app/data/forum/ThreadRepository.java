package app.data.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum use-case holder: edits a message through ForumApi (editMessage, PATCH
 * /v1/comments/{id}), with the schedulers it runs on.
 */
public class ThreadRepository {
    public final ForumApi repository;
    public final SchedulerProvider schedulers;

    public ThreadRepository(ForumApi repository, SchedulerProvider schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }
}
