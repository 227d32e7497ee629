/*
 * Factory for ForumPresenter. It holds one provider per constructor argument and resolves none of
 * them until get(). Each get() call pulls a value from all sixteen providers and builds a new
 * presenter. The return type is Object, so callers must cast the result.
 */
package app.forum.presentation;

import android.content.res.Resources;

import l.a.a;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.data.forum.DownloadRepository;
import app.data.forum.ForumMessagesRepository;
import app.data.forum.ForumRepository;
import app.data.forum.MessageCache;
import app.data.forum.ModerationRepository;
import app.data.forum.NewMessageRepository;
import app.data.forum.ThreadRepository;
import app.data.user.UserService;

import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.User;

public final class ForumPresenterProvider implements a {
    /**
     * Supplies the Forum whose id the presenter uses for message requests and topic search.
     */
    public final a<Forum> forumProvider;
    public final a<ErrorMessageMapper> errorReporterProvider;
    public final a<SchedulerProvider> schedulersProvider;
    public final a<ForumMessagesRepository> messagesRepositoryProvider;
    public final a<NewMessageRepository> newMessageRepositoryProvider;
    public final a<ForumRepository> forumRepositoryProvider;
    public final a<MessageCache> messageCacheProvider;
    public final a<DownloadRepository> downloadRepositoryProvider;
    public final a<ModerationRepository> moderationRepositoryProvider;
    public final a<ThreadRepository> threadRepositoryProvider;
    /**
     * Supplies the UserService that ForumPresenter.ensureUserLoaded calls loadUser on.
     */
    public final a<UserService> sessionProvider;
    public final a<SystemMessenger> navigatorProvider;
    public final a<Resources> resourcesProvider;
    public final a<ScreenRouter> routerProvider;
    /**
     * The value it yields may be null or lack an id; the presenter then loads the user itself
     * instead of failing.
     */
    public final a<User> userProvider;
    public final a<ScreenStream> eventBusProvider;

    /**
     * Only stores the providers; none is called here, so each dependency is resolved when a
     * presenter is built and not when this factory is created.
     */
    public ForumPresenterProvider(a<Forum> forumProvider,
                                  a<ErrorMessageMapper> errorReporterProvider,
                                  a<SchedulerProvider> schedulersProvider,
                                  a<ForumMessagesRepository> messagesRepositoryProvider,
                                  a<NewMessageRepository> newMessageRepositoryProvider,
                                  a<ForumRepository> forumRepositoryProvider,
                                  a<MessageCache> messageCacheProvider,
                                  a<DownloadRepository> downloadRepositoryProvider,
                                  a<ModerationRepository> moderationRepositoryProvider,
                                  a<ThreadRepository> threadRepositoryProvider,
                                  a<UserService> sessionProvider,
                                  a<SystemMessenger> navigatorProvider,
                                  a<Resources> resourcesProvider,
                                  a<ScreenRouter> routerProvider,
                                  a<User> userProvider,
                                  a<ScreenStream> eventBusProvider) {
        this.forumProvider = forumProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.schedulersProvider = schedulersProvider;
        this.messagesRepositoryProvider = messagesRepositoryProvider;
        this.newMessageRepositoryProvider = newMessageRepositoryProvider;
        this.forumRepositoryProvider = forumRepositoryProvider;
        this.messageCacheProvider = messageCacheProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.moderationRepositoryProvider = moderationRepositoryProvider;
        this.threadRepositoryProvider = threadRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.routerProvider = routerProvider;
        this.userProvider = userProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Calls get on every provider exactly once per call and passes the values in the
     * ForumPresenter constructor's parameter order. Moderation comes before thread, and the
     * session provider comes before navigator. Reordering either list without the other would pass
     * a value to the wrong parameter, or fail to compile where the types differ. Nothing is
     * cached, so two calls give two presenters, each with its own user field.
     */
    @Override  public Object get() {
        return new ForumPresenter(forumProvider.get(), errorReporterProvider.get(), schedulersProvider.get(), messagesRepositoryProvider.get(), newMessageRepositoryProvider.get(), forumRepositoryProvider.get(), messageCacheProvider.get(), downloadRepositoryProvider.get(), moderationRepositoryProvider.get(), threadRepositoryProvider.get(), sessionProvider.get(), navigatorProvider.get(), resourcesProvider.get(), routerProvider.get(), userProvider.get(), eventBusProvider.get());
    }
}
