package app.domain.usecase;

import app.common.SchedulerProvider;
import app.api.CourseApi;

/**
 * Pairs the scheduler source with CourseApi for the courses tab (basic courses).
 */
public class CourseUseCase {

    public final SchedulerProvider executor;
    public final CourseApi repository;

    public CourseUseCase(SchedulerProvider executor,
            CourseApi repository) {
        this.executor = executor;
        this.repository = repository;
    }
}
