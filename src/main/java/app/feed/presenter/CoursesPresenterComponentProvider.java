/*
 * Builds a PodcastsPresenter, not a CoursesPresenter, from ten injected providers. Each provider
 * is kept as given and read only when get is called. So every get call asks each provider for a
 * value once and constructs one new presenter from those values.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.domain.usecase.CacheUseCase;
import app.domain.usecase.CourseUseCase;
import app.domain.usecase.ProgressUseCase;
import app.domain.usecase.PodcastUseCase;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import javax.inject.Provider;

public final class CoursesPresenterComponentProvider implements Provider {
    public final Provider<ErrorMessageMapper> errorHandler;
    public final Provider<SchedulerProvider> schedulers;
    public final Provider<CourseUseCase> courseUseCase;
    public final Provider<CacheUseCase> cacheUseCase;
    public final Provider<PodcastUseCase> podcastUseCase;
    /**
     * Despite its name, this field holds the ProgressUseCase provider.
     */
    public final Provider<ProgressUseCase> messageBus;
    public final Provider<SystemMessenger> messenger;
    public final Provider<ScreenRouter> router;
    public final Provider<Resources> resources;
    public final Provider<ScreenStream> screenStream;

    public CoursesPresenterComponentProvider(Provider<ErrorMessageMapper> provider, Provider<SchedulerProvider> provider2, Provider<CourseUseCase> provider3, Provider<CacheUseCase> provider4, Provider<PodcastUseCase> provider5, Provider<ProgressUseCase> provider6, Provider<SystemMessenger> provider7, Provider<ScreenRouter> provider8, Provider<Resources> provider9, Provider<ScreenStream> provider10) {
        this.errorHandler = provider;
        this.schedulers = provider2;
        this.courseUseCase = provider3;
        this.cacheUseCase = provider4;
        this.podcastUseCase = provider5;
        this.messageBus = provider6;
        this.messenger = provider7;
        this.router = provider8;
        this.resources = provider9;
        this.screenStream = provider10;
    }

    /**
     * Arguments are positional: errorHandler, schedulers, courseUseCase, messageBus, cacheUseCase,
     * podcastUseCase, messenger, router, resources, screenStream. The messageBus provider is sixth
     * in this class's constructor but is read fourth here. Any change to PodcastsPresenter's
     * parameter order must be matched in this list.
     */
    @Override
    public Object get() {
        return new PodcastsPresenter(this.errorHandler.get(), this.schedulers.get(), this.courseUseCase.get(), this.messageBus.get(), this.cacheUseCase.get(), this.podcastUseCase.get(), this.messenger.get(), this.router.get(), this.resources.get(), this.screenStream.get());
    }
}
