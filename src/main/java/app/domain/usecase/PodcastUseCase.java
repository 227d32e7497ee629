package app.domain.usecase;

import app.common.SchedulerProvider;
import app.api.CourseApi;

/**
 * Pairs the scheduler source with CourseApi for the courses tab's category strip.
 */
public class PodcastUseCase {

    public final SchedulerProvider executor;
    public final CourseApi repository;

    public PodcastUseCase(SchedulerProvider executor,
            CourseApi repository) {
        this.executor = executor;
        this.repository = repository;
    }
}
