/*
 * Drives a screen of user events through UserEventView. Construction is the starting point: the
 * constructor stores its dependencies, subscribes to ForumRefreshCommand screens, and then calls
 * loadCourses right away. loadCourses shows progress and fetches events through the interactor's
 * repository. The result is delivered to UserEventsConsumer or ErrorConsumer. Both subscriptions
 * go through addDisposable, so they share the presenter's disposal with any other work it
 * registers.
 */
package app.feed.presenter;

import app.common.SchedulerProvider;
import app.main.domain.interactor.events.UserEventInteractor;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.forum.command.ForumRefreshCommand;

public class CoursesPresenter extends DisposablePresenter<UserEventView> {
    public final ErrorMessageMapper errorHandler;
    public final SchedulerProvider schedulers;
    public final UserEventInteractor courseUseCase;
    public final SystemMessenger messenger;
    public final ScreenRouter router;
    public final ScreenStream screenStream;

    public CoursesPresenter(ErrorMessageMapper errorMessageMapper, SchedulerProvider schedulerProvider, UserEventInteractor interactor, SystemMessenger systemMessenger, ScreenRouter screenRouter, ScreenStream screenStream) {
        this.errorHandler = errorMessageMapper;
        this.schedulers = schedulerProvider;
        this.courseUseCase = interactor;
        this.messenger = systemMessenger;
        this.router = screenRouter;
        this.screenStream = screenStream;
        // The refresh subscription is registered before loading starts and is observed on the main
        // scheduler.
        addDisposable(screenStream.filterScreens(ForumRefreshCommand.class).observeOn(schedulerProvider.getMainScheduler()).subscribe(new ToolbarUpdateConsumer2(this)));
        // The first load runs last, after every field is assigned, because loadCourses reads
        // courseUseCase and schedulers.
        loadCourses();
    }

    /**
     * Public and repeatable: each call shows progress again and registers one more subscription
     * through addDisposable.
     */
    public void loadCourses() {
        // Progress is shown before the request is built, including on the first call made from the
        // constructor.
        this.view.showProgress();
        UserEventInteractor interactor = this.courseUseCase;
        // Events are fetched on the work scheduler and passed through EventSortConsumer on
        // success. They are then delivered on the main scheduler.
        addDisposable(interactor.repository.getEvents().subscribeOn(interactor.schedulers.getIoScheduler()).doOnSuccess(EventSortConsumer.INSTANCE).observeOn(this.schedulers.getMainScheduler()).subscribe(new UserEventsConsumer(this), new ErrorConsumer(this)));
    }
}
