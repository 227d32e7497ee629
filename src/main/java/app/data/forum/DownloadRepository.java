package app.data.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum use-case holder: deletes the user's own message through ForumApi (deleteOwnMessage, DELETE
 * v1/comments/{id}), with the schedulers it runs on.
 */
public class DownloadRepository {
    public final ForumApi repository;
    public final SchedulerProvider schedulers;

    public DownloadRepository(ForumApi repository, SchedulerProvider schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }
}
