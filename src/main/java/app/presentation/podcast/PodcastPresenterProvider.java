/*
 * Creates a new PodcastPresenter on each get() call from one value of each of its five providers,
 * so every call subscribes again and calls populateData again.
 */
package app.presentation.podcast;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.prefs.ScreenRouter;

public final class PodcastPresenterProvider implements l.a.a {
    /**
     * Its String goes unchecked to the presenter's populateData call.
     */
    public final l.a.a<String> podcastIdProvider;
    public final l.a.a<ScreenStream> eventBusProvider;
    public final l.a.a<SchedulerProvider> schedulersProvider;
    public final l.a.a<ScreenRouter> repositoryProvider;
    public final l.a.a<SystemMessenger> messagesProvider;

    /**
     * Only stores the providers; nothing is read until get().
     */
    public PodcastPresenterProvider(l.a.a<String> podcastIdProvider,
                                    l.a.a<ScreenStream> eventBusProvider,
                                    l.a.a<SchedulerProvider> schedulersProvider,
                                    l.a.a<ScreenRouter> repositoryProvider,
                                    l.a.a<SystemMessenger> messagesProvider
                                    ) {
        this.podcastIdProvider = podcastIdProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
        this.messagesProvider = messagesProvider;
    }

    /**
     * Provider values are read left to right in the presenter's constructor order: id, event
     * stream, schedulers, router, messenger.
     */
    @Override public Object get() {
        return new PodcastPresenter(
                podcastIdProvider.get(),
                eventBusProvider.get(),
                schedulersProvider.get(),
                repositoryProvider.get(),
                messagesProvider.get()
        );
    }
}
