/*
 * Loads data for the podcasts screen as soon as it is built. The constructor stores its
 * collaborators, subscribes to ForumRefreshCommand events, and then starts the basic-course load
 * followed by the category load. Each load calls showProgress on e, gives the repository request
 * the use case's IO scheduler and then the main scheduler, passes success and failure consumers to
 * g, and registers the result with addDisposable.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.domain.usecase.CacheUseCase;
import app.domain.usecase.CourseUseCase;
import app.domain.usecase.PodcastUseCase;
import app.domain.usecase.ProgressUseCase;
import app.forum.command.ForumRefreshCommand;

public class PodcastsPresenter extends DisposablePresenter<CourseCategoriesView> {
    public final CourseUseCase courseUseCase;

    public final CacheUseCase cacheUseCase;

    public final SchedulerProvider schedulers;

    public final ErrorMessageMapper navigator;

    public final SystemMessenger messageBus;

    public final PodcastUseCase podcastUseCase;

    public final Resources resources;

    public final ScreenRouter dialogFactory;

    public final ScreenStream eventBus;

    public PodcastsPresenter(ErrorMessageMapper errorMessageMapper, SchedulerProvider schedulerProvider, CourseUseCase courseUseCase, ProgressUseCase progressUseCase, CacheUseCase cacheUseCase, PodcastUseCase podcastUseCase, SystemMessenger systemMessenger, ScreenRouter screenRouter, Resources resources2, ScreenStream screenStream) {
        this.navigator = errorMessageMapper;
        this.schedulers = schedulerProvider;
        this.courseUseCase = courseUseCase;
        this.cacheUseCase = cacheUseCase;
        this.podcastUseCase = podcastUseCase;
        this.messageBus = systemMessenger;
        this.dialogFactory = screenRouter;
        this.resources = resources2;
        this.eventBus = screenStream;
        // The subscription is made before any load starts. ForumRefreshCommand events are observed
        // on the main scheduler and go to ToolbarUpdateConsumer.
        this.addDisposable(screenStream.filterScreens(ForumRefreshCommand.class).observeOn(schedulerProvider.getMainScheduler()).subscribe(new ToolbarUpdateConsumer(this)));
        // Both loads start from the constructor, so every new instance issues two requests, and
        // showProgress is called twice before either one answers.
        this.loadBasicCourses();
        this.loadPodcasts();
    }

    /**
     * Success goes to CoursesListConsumer and failure to CoursesLoadErrorConsumer, the same error
     * consumer that loadPodcasts uses.
     */
    public void loadBasicCourses() {
        e.showProgress();
        addDisposable(courseUseCase.repository.getBasicCourses().i(courseUseCase.executor.getIoScheduler()).f(schedulers.getMainScheduler()).g(new CoursesListConsumer(this), new CoursesLoadErrorConsumer(this)));
    }

    public void loadPodcasts() {
        e.showProgress();
        // Requests categories with arguments 0 and 100, and passes AllPodcastsInserter.INSTANCE to
        // c before the consumers are handed to g.
        addDisposable(podcastUseCase.repository.getCourseCategories(0L, 100L).i(podcastUseCase.executor.getIoScheduler()).f(schedulers.getMainScheduler()).c(AllPodcastsInserter.INSTANCE).g(new CategoriesConsumer(this), new CoursesLoadErrorConsumer(this)));
    }
}
