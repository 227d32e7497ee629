/*
 * Builds a ForumRepository on every get() call by calling get() on each of five stored objects and
 * passing the results to the constructor in its parameter order. Nothing is cached, so each call
 * returns a new repository built from whatever the stored objects return at that moment.
 */
package app.data;

import l.a.a;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.ForumModel;
import ru.dorvelin.data.network.model.MessageModel;
import ru.dorvelin.data.network.model.MessageSearchResultModel;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.Message;

import app.common.Mapper;
import app.common.SchedulerProvider;

public final class ForumRepositoryFactory implements a {
    /**
     * The five fields are set once in the constructor and read again on every get().
     */
    public final a<SchedulerProvider> schedulersProvider;
    public final a<Mapper<ForumModel, Forum>> forumMapperProvider;
    public final a<Mapper<MessageModel, Message>> messageMapperProvider;
    public final a<Mapper<MessageSearchResultModel, Message>> messageSearchMapperProvider;
    public final a<AuthNetwork> networkProvider;

    public ForumRepositoryFactory(
            a<SchedulerProvider> schedulersProvider,
            a<Mapper<ForumModel, Forum>> forumMapperProvider,
            a<Mapper<MessageModel, Message>> messageMapperProvider,
            a<Mapper<MessageSearchResultModel, Message>> messageSearchMapperProvider,
            a<AuthNetwork> networkProvider
    ) {
        this.schedulersProvider = schedulersProvider;
        this.forumMapperProvider = forumMapperProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.messageSearchMapperProvider = messageSearchMapperProvider;
        this.networkProvider = networkProvider;
    }


    /**
     * The order is schedulers, forum mapper, message mapper, search mapper, network, matching the
     * ForumRepository constructor. The return type is Object, so callers need a cast.
     */
    @Override
    public Object get() {
        return new ForumRepository(this.schedulersProvider.get(),
                this.forumMapperProvider.get(),
                this.messageMapperProvider.get(),
                this.messageSearchMapperProvider.get(),
                this.networkProvider.get());
    }
}
