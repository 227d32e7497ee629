package app.domain.usecase;

import app.common.SchedulerProvider;
import app.api.CourseApi;

/**
 * Pairs the scheduler source with CourseApi for the courses of one category page.
 */
public class CacheUseCase {

    public final SchedulerProvider schedulers;
    public final CourseApi repository;

    public CacheUseCase(SchedulerProvider schedulers,
            CourseApi repository) {
        this.schedulers = schedulers;
        this.repository = repository;
    }
}
