/*
 * Drives the forum message screen. b() subscribes to ForumRefreshCommand events so that the
 * toolbar updates, then calls ensureUserLoaded, which fetches the user if needed before loading
 * the messages. loadMessages, sendMessage and the moderation callbacks all end in a reload.
 * Success results arrive on the main scheduler through small handler classes, and every failure
 * goes to ForumErrorConsumer, which hides progress and shows an alert. The user field is shared
 * state: UserLoadedConsumer replaces it, and ensureUserLoaded reads it.
 */
package app.forum.presentation;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.navigation.screen.SearchScreen;
import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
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
import app.forum.command.ForumRefreshCommand;

import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.NewMessageParams;
import ru.dorvelin.domain.model.RemoteImage;
import ru.dorvelin.domain.model.User;

public class ForumPresenter extends DisposablePresenter<ForumView> {

    /**
     * ForumErrorConsumer calls handleError on this to turn any failure into an alert.
     */
    public final ErrorMessageMapper errorReporter;
    /**
     * Each message request and the topic search read their id from this forum.
     */
    public Forum forum;
    /**
     * Its main scheduler is where every result and error of this presenter is delivered.
     */
    public final SchedulerProvider schedulers;
    /**
     * loadMessages reads this repository's api and its own io scheduler directly.
     */
    public final ForumMessagesRepository messagesRepository;
    /**
     * sendMessage posts through this repository's api on this repository's io scheduler.
     */
    public final NewMessageRepository newMessageRepository;
    public final ForumRepository forumRepository;
    public final MessageCache messageCache;
    public final DownloadRepository downloadRepository;

    /**
     * ensureUserLoaded calls loadUser on this when no user with an id is known.
     */
    public final UserService sessionProvider;
    /**
     * Shows bar messages for moderation results, and alerts through AlertErrorConsumer.
     */
    public final SystemMessenger navigator;
    /**
     * Supplies the localized strings that the moderation actions show in the bar.
     */
    public final Resources resources;
    public final ScreenRouter router;
    public final ModerationRepository moderationRepository;
    public final ThreadRepository threadRepository;
    /**
     * A null value, or a user whose id is null, makes ensureUserLoaded fetch the user;
     * UserLoadedConsumer overwrites this field.
     */
    public User user;
    public final ScreenStream eventBus;

    /**
     * Only stores its dependencies; no request starts until b() runs.
     */
    public ForumPresenter(Forum forum,
                          ErrorMessageMapper errorReporter,
                          SchedulerProvider schedulers,
                          ForumMessagesRepository messagesRepository,
                          NewMessageRepository newMessageRepository,
                          ForumRepository forumRepository,
                          MessageCache messageCache,
                          DownloadRepository downloadRepository,
                          ModerationRepository moderationRepository,
                          ThreadRepository threadRepository,
                          UserService sessionProvider,
                          SystemMessenger navigator,
                          Resources resources,
                          ScreenRouter router,
                          User user,
                          ScreenStream eventBus) {

        this.errorReporter = errorReporter;
        this.schedulers = schedulers;
        this.messagesRepository = messagesRepository;
        this.newMessageRepository = newMessageRepository;
        this.forumRepository = forumRepository;
        this.messageCache = messageCache;
        this.downloadRepository = downloadRepository;
        this.threadRepository = threadRepository;
        this.moderationRepository = moderationRepository;
        this.sessionProvider = sessionProvider;
        this.navigator = navigator;
        this.resources = resources;
        this.router = router;
        this.forum = forum;
        this.user = user;
        this.eventBus = eventBus;
    }


    //region ================= Presenter =================

    @Override
    public void b() {
        // ToolbarUpdateConsumer ignores the event payload and only calls updateToolbar; the
        // subscription is kept through addDisposable.
        addDisposable(eventBus.filterScreens(ForumRefreshCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new ToolbarUpdateConsumer(this)));
        // Subscribing first means a refresh posted while the user or the messages are still
        // loading already reaches the toolbar.
        ensureUserLoaded();
    }


    /**
     * Shows progress, then requests the forum's messages. On success MessagesLoadedConsumer hides
     * progress and replaces the list through populateData; on failure ForumErrorConsumer hides
     * progress and alerts.
     */
    public void loadMessages() {
        e.showProgress();
        ForumMessagesRepository messagesRepository = this.messagesRepository;
        long forumId = forum.getId();
        // The request runs on the repository's background scheduler; results and errors arrive on
        // this presenter's getMainScheduler.
        addDisposable(messagesRepository.api.getForumMessages(forumId, 0L, 100L)
                .i(messagesRepository.schedulers.getIoScheduler())
                .f(schedulers.getMainScheduler())
                .g(new MessagesLoadedConsumer(this), new ForumErrorConsumer(this)));
    }


    public void openTopic(String topic) {
        // Opens a SearchScreen scoped to this forum's id with the given topic text.
        router.navigateTo(new SearchScreen(forum.getId(), topic));
    }


    /**
     * Posts a new message, optionally as a reply when parentMsgId is set. On success
     * MessageSentAction clears the input and reloads, which shows progress again until the list
     * arrives.
     */
    public void sendMessage(String message, List<RemoteImage> attachments, Long parentMsgId) {

        e.showProgress();

        // attachments must not be null, or NullPointerException is thrown here; an empty list
        // yields an empty attachUris.
        Objects.requireNonNull(attachments);
        c.f.a.e.a attachmentsIterator = new c.f.a.e.a<>(attachments);
        RemoteImageUriMapper uriMapper = RemoteImageUriMapper.INSTANCE;
        // The loop below drains this iterator, which is built from the attachments and
        // RemoteImageUriMapper, into attachmentsUris. For example, two images give two parsed Uri
        // values in their original order.
        Iterator iterator = new c.f.a.f.c_2<>(attachmentsIterator, uriMapper);
        ArrayList attachmentsUris = new ArrayList<>();
        while (iterator.hasNext())
            attachmentsUris.add(iterator.next());

        NewMessageParams params = NewMessageParams.builder()
                .forumId(forum.getId())
                .text(message)
                .parentMessageId(parentMsgId)
                .attachUris(attachmentsUris).build();

        NewMessageRepository newMessageRepository = this.newMessageRepository;
        addDisposable(newMessageRepository.api.postMessage(params)
                .h(newMessageRepository.schedulers.getIoScheduler())
                .d(schedulers.getMainScheduler())
                .f(new MessageSentAction(this), new ForumErrorConsumer(this)));
    }


    /**
     * An edit went through: the thread is reloaded to show it.
     */
    public void onMessageEdited() {
        loadMessages();
    }


    /**
     * Both the user and its id must be non-null to skip the fetch. Otherwise progress is shown,
     * and UserLoadedConsumer stores the loaded user and then calls loadMessages, so the messages
     * always load after a user is present.
     */
    public void ensureUserLoaded() {
        if (user != null && user.getId() != null) {
            loadMessages();
        } else {
            e.showProgress();
            addDisposable(sessionProvider.loadUser()
                    .f(schedulers.getMainScheduler())
                    .g(new UserLoadedConsumer(this), new ForumErrorConsumer(this)));
        }
    }


}
