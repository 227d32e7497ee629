package app.data.storage;

import app.api.FeedbackApi;
import app.common.SchedulerProvider;

/**
 * Pairs the scheduler source with the feedback API for the profile screen's feedback sheet
 * (missing from the first commit; built like SubscriptionDeps).
 */
public class DataStore {
    public final SchedulerProvider schedulers;
    public final FeedbackApi api;

    public DataStore(SchedulerProvider schedulers, FeedbackApi api) {
        this.schedulers = schedulers;
        this.api = api;
    }
}
