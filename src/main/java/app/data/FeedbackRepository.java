package app.data;

import ru.dorvelin.data.network.AuthNetwork;

import app.api.FeedbackApi;
import app.common.SchedulerProvider;

public class FeedbackRepository implements FeedbackApi {
    public final SchedulerProvider database;
    public final AuthNetwork network;

    public FeedbackRepository(SchedulerProvider database, AuthNetwork network) {
        this.database = database;
        this.network = network;
    }

    /**
     * Network only. database supplies just the io scheduler, and the message is passed as given.
     */
    @Override
    public k.c.b sendFeedback(String message) {
        return network.sendFeedback(message).h(database.getIoScheduler());
    }
}
