package app.school.domain.interactor.forum;

import app.api.ForumApi;
import app.common.SchedulerProvider;

/**
 * Forum search use-case holder: searches a forum's messages by hashtag through ForumApi
 * (searchMessages), with the schedulers it runs on.
 */
public class DataSource {
    public final ForumApi repository;
    public final SchedulerProvider schedulers;

    public DataSource(ForumApi repository, SchedulerProvider schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }
}
