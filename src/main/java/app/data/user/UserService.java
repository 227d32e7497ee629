package app.data.user;

import app.api.AuthApi;
import app.common.SchedulerProvider;
import k.c.u_2;
import ru.dorvelin.domain.model.User;

/**
 * Wraps AuthApi user lookups with the scheduler source; both are fixed at construction.
 */
public class UserService {

    public final SchedulerProvider     schedulers;
    public final AuthApi userRepository;

    public UserService(SchedulerProvider schedulers,
                       AuthApi userRepository) {
        this.schedulers = schedulers;
        this.userRepository = userRepository;
    }

    /**
     * Fetches the current user and passes the io scheduler to i; it takes no arguments.
     */
    public u_2<User> loadUser() {
        return userRepository.getUser()
                .i(schedulers.getIoScheduler());
    }

}
