/*
 * Holds a SchedulerProvider and an AuthApi as public final fields, assigned once by the
 * constructor with no null checks.
 */
package app.data.user;

import app.api.AuthApi;
import app.common.SchedulerProvider;

public class SessionDeps {

    public final SchedulerProvider     schedulers;
    public final AuthApi userRepository;

    public SessionDeps(SchedulerProvider schedulers,
                       AuthApi userRepository) {
        this.schedulers = schedulers;
        this.userRepository = userRepository;
    }
}
