package app.data.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum use-case holder: loads a page of a forum's messages through ForumApi (getForumMessages),
 * with the schedulers it runs on.
 */
public class ForumMessagesRepository {
    public final ForumApi api;
    public final SchedulerProvider schedulers;

    public ForumMessagesRepository(ForumApi api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }
}
