/*
 * Builds a new CoursePresenter on every get() call from one value of each of its nine suppliers,
 * passed in the presenter constructor's parameter order.
 */
package app.course.presenter;

import ru.dorvelin.domain.model.Course;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.common.SchedulerProvider;
import app.di.factories.UserDeps;

public final class CoursePresenterProvider implements l.a.a<CoursePresenter> {
    /**
     * Three suppliers yield UserDeps (course repository, course storage, lesson repository), so
     * the compiler cannot catch a swap among them; only their position tells them apart.
     */
    public final l.a.a<UserDeps> courseRepositoryProvider;
    public final l.a.a<UserDeps> courseStorageProvider;
    /**
     * Supplies the initial course; its id decides whether construction starts a lesson load (any
     * id but -1 does).
     */
    public final l.a.a<Course> courseProvider;
    public final l.a.a<ErrorMessageMapper> errorHandlerProvider;
    public final l.a.a<SchedulerProvider> schedulersProvider;
    public final l.a.a<UserDeps> lessonRepositoryProvider;
    public final l.a.a<SystemMessenger> alertSenderProvider;
    public final l.a.a<ScreenStream> eventBusProvider;
    public final l.a.a<ScreenRouter> routerProvider;

    /**
     * Parameter order differs from field declaration order but matches CoursePresenter's
     * constructor, which get() mirrors argument by argument.
     */
    public CoursePresenterProvider(l.a.a<Course> courseProvider,
                                   l.a.a<ErrorMessageMapper> errorHandlerProvider,
                                   l.a.a<SchedulerProvider> schedulersProvider,
                                   l.a.a<UserDeps> lessonRepositoryProvider,
                                   l.a.a<SystemMessenger> alertSenderProvider,
                                   l.a.a<ScreenStream> eventBusProvider,
                                   l.a.a<ScreenRouter> routerProvider,
                                   l.a.a<UserDeps> courseStorageProvider,
                                   l.a.a<UserDeps> courseRepositoryProvider) {
        this.courseProvider = courseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.alertSenderProvider = alertSenderProvider;
        this.eventBusProvider = eventBusProvider;
        this.routerProvider = routerProvider;
        this.courseStorageProvider = courseStorageProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    /**
     * Nothing is cached: two calls give two presenters, each with its own three bus subscriptions.
     */
    @Override
    public CoursePresenter get() {
        // Constructing the presenter subscribes to the bus at once and starts a lesson load unless
        // the course id is -1. The three UserDeps arguments share one type, so keep their order.
        return new CoursePresenter(
                courseProvider.get(),
                errorHandlerProvider.get(),
                schedulersProvider.get(),
                lessonRepositoryProvider.get(),
                alertSenderProvider.get(),
                eventBusProvider.get(),
                routerProvider.get(),
                courseStorageProvider.get(),
                courseRepositoryProvider.get()
        );
    }
}
