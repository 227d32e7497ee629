package app.data.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum use-case holder: bans a message's author in a forum through ForumApi (banUser,
 * POST v1/admin/ban), with the schedulers it runs on.
 */
public class MessageCache {
    public final ForumApi repository;
    public final SchedulerProvider schedulers;

    public MessageCache(ForumApi repository, SchedulerProvider schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }
}
