package app.data.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum use-case holder: posts a new message or a reply through ForumApi (postMessage), with the
 * schedulers it runs on.
 */
public class NewMessageRepository {
    public final ForumApi api;
    public final SchedulerProvider schedulers;

    public NewMessageRepository(ForumApi api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }
}
