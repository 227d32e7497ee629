/*
 * Carries a SchedulerProvider and a CourseApi, the latter held as config, in public final fields
 * set once by the constructor.
 */
package app.di.factories;

import app.api.CourseApi;
import app.common.SchedulerProvider;

public class UserDeps {

    public final SchedulerProvider     schedulers;
    public final CourseApi config;

    public UserDeps(SchedulerProvider schedulers,
                    CourseApi config) {
        this.schedulers = schedulers;
        this.config = config;
    }
}
