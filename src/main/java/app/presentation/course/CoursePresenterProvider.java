/*
 * Builds a CoursePresenter on each get() call by reading one value from each of its nine providers
 * and passing them in constructor order. It keeps no presenter of its own, so every call yields a
 * fresh presenter. Each new presenter registers its event subscriptions, loads at once unless the
 * id is -1, and posts a ScrollToTopCommand.
 */
package app.presentation.course;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.bundle.ClientBundle;
import app.di.factories.UserDeps;

public final class CoursePresenterProvider implements l.a.a {
    /**
     * Its Long is unboxed in get(), so a null value throws NullPointerException; a value of -1
     * makes the presenter wait for a ForumIdCommand instead of loading.
     */
    public final l.a.a<Long> courseIdProvider;
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;
    public final l.a.a<SchedulerProvider> schedulersProvider;
    public final l.a.a<UserDeps> courseInteractorProvider;
    public final l.a.a<SystemMessenger> messagesProvider;
    public final l.a.a<ScreenRouter> repositoryProvider;
    public final l.a.a<ScreenStream> eventBusProvider;
    public final l.a.a<Resources> resourcesProvider;
    public final l.a.a<ClientBundle> settingsProvider;

    /**
     * Only stores the providers; none is read until get() runs.
     */
    public CoursePresenterProvider(l.a.a<Long> courseIdProvider,
                                   l.a.a<ErrorMessageMapper> errorHandlerProvider,
                                   l.a.a<SchedulerProvider> schedulersProvider,
                                   l.a.a<UserDeps> courseInteractorProvider,
                                   l.a.a<SystemMessenger> messagesProvider,
                                   l.a.a<ScreenRouter> repositoryProvider,
                                   l.a.a<ScreenStream> eventBusProvider,
                                   l.a.a<Resources> resourcesProvider,
                                   l.a.a<ClientBundle> settingsProvider
                                  ) {
        this.courseIdProvider = courseIdProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.courseInteractorProvider = courseInteractorProvider;
        this.messagesProvider = messagesProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Java evaluates the arguments left to right, so each provider's get runs once per call in
     * this order: course id first, settings last. Every parameter has a distinct type, so swapping
     * two of them would not compile.
     */
    @Override public Object get() {
        CoursePresenter coursePresenter = new CoursePresenter(
                courseIdProvider.get().longValue(),
                errorHandlerProvider.get(),
                schedulersProvider.get(),
                courseInteractorProvider.get(),
                messagesProvider.get(),
                repositoryProvider.get(),
                eventBusProvider.get(),
                resourcesProvider.get(),
                settingsProvider.get()
        );

        return coursePresenter;
    }
}
