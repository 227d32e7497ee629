/*
 * Holds a SchedulerProvider and a CourseApi, the latter in the field named config, both assigned
 * once by the constructor without null checks.
 */
package app.di.factories;

import app.api.CourseApi;
import app.common.SchedulerProvider;

public class SubscriptionDeps {

    public final SchedulerProvider    schedulers;
    public final CourseApi config;

    public SubscriptionDeps(SchedulerProvider schedulers,
                            CourseApi config) {
        this.schedulers = schedulers;
        this.config = config;
    }
}
