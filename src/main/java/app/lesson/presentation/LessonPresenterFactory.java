/*
 * Builds a LessonPresenter from eight providers. Each get() call reads every provider once and
 * returns a new presenter. That presenter's constructor subscribes to refresh events and starts
 * loading the lesson, so each call begins its own load.
 */
package app.lesson.presentation;

import app.di.factories.UserDeps;
import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;

public final class LessonPresenterFactory implements l.a.a {
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;
    /**
     * Its value is passed as the presenter's lessonId argument, which goes to getLesson.
     */
    public final l.a.a<Long> courseIdProvider;
    public final l.a.a<SchedulerProvider> uiSchedulerProvider;
    public final l.a.a<UserDeps> lessonRepositoryProvider;
    public final l.a.a<SystemMessenger> messageBusProvider;
    public final l.a.a<ScreenStream> eventBusProvider;
    public final l.a.a<ScreenRouter> routerProvider;
    /**
     * Feeds the presenter's userDeps parameter, while lessonRepositoryProvider feeds
     * lessonRepository. Both are of type UserDeps, so swapping them still compiles.
     */
    public final l.a.a<UserDeps> settingsRepositoryProvider;

    public LessonPresenterFactory(final l.a.a<Long> courseIdProvider,
                                  final l.a.a<ErrorMessageMapper> errorHandlerProvider,
                                  final l.a.a<SchedulerProvider> uiSchedulerProvider,
                                  final l.a.a<UserDeps> lessonRepositoryProvider,
                                  final l.a.a<SystemMessenger> messageBusProvider,
                                  final l.a.a<ScreenStream> eventBusProvider,
                                  final l.a.a<ScreenRouter> routerProvider,
                                  final l.a.a<UserDeps> settingsRepositoryProvider) {
        this.courseIdProvider = courseIdProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.messageBusProvider = messageBusProvider;
        this.eventBusProvider = eventBusProvider;
        this.routerProvider = routerProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments are positional and must follow the LessonPresenter constructor order: id,
        // error mapper, scheduler provider, lesson repository, messenger, screen stream, router,
        // user deps.
        return new LessonPresenter(
                this.courseIdProvider.get(),
                this.errorHandlerProvider.get(),
                this.uiSchedulerProvider.get(),
                this.lessonRepositoryProvider.get(),
                this.messageBusProvider.get(),
                this.eventBusProvider.get(),
                this.routerProvider.get(),
                this.settingsRepositoryProvider.get()
        );
    }
}
