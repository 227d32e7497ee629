/*
 * Implements l.a.a by building a new UserEventRepository on each get(), reading the scheduler,
 * mapper and network providers at that moment; it keeps no built instance.
 */
package app.data;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.UserEventModel;
import ru.dorvelin.domain.model.UserEvent;

import app.common.Mapper;
import app.common.SchedulerProvider;

public final class UserEventRepositoryFactory implements l.a.a {
    public final l.a.a<SchedulerProvider> databaseProvider;
    public final l.a.a<Mapper<UserEventModel, UserEvent>> userEventMapperProvider;
    public final l.a.a<AuthNetwork> networkProvider;

    public final Object get() {
        return new UserEventRepository(databaseProvider.get(),
            userEventMapperProvider.get(), networkProvider.get());
    }

    /**
     * Arguments map by position to the fields, in the same order get() passes them to the
     * UserEventRepository constructor.
     */
    public UserEventRepositoryFactory(l.a.a<SchedulerProvider> provider,
                                      l.a.a<Mapper<UserEventModel, UserEvent>> provider2,
                                      l.a.a<AuthNetwork> provider3) {
        this.databaseProvider = provider;
        this.userEventMapperProvider = provider2;
        this.networkProvider = provider3;
    }
}
