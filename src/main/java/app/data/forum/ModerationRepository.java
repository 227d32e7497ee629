package app.data.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum use-case holder: removes a message as a moderator through ForumApi (deleteMessage, POST
 * v1/admin/remove), with the schedulers it runs on.
 */
public class ModerationRepository {
    public final ForumApi repository;
    public final SchedulerProvider schedulers;

    public ModerationRepository(ForumApi repository, SchedulerProvider schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }
}
