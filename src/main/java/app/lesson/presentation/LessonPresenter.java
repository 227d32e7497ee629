/*
 * Loads one lesson and drives the lesson screen through the presenter's e. The constructor first
 * subscribes LessonToolbarConsumer to ForumRefreshCommand events from the ScreenStream, then shows
 * progress and requests the lesson. LessonLoadedConsumer or LessonErrorConsumer finishes that
 * request. navigateToLessonTime opens the player screen and is called from LessonTimeConsumer.
 */
package app.lesson.presentation;

import ru.dorvelin.domain.model.Lesson;

import app.di.factories.UserDeps;
import app.common.SchedulerProvider;
import app.navigation.screen.ParametersScreen;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.feed.YoutubePlayerParameters;
import app.forum.command.ForumRefreshCommand;

public class LessonPresenter extends DisposablePresenter<LessonView> {
    public final ErrorMessageMapper errorHandler;
    public final SchedulerProvider uiScheduler;
    /**
     * lessonRepository supplies both the lesson source, through config, and the scheduler used for
     * the request, through schedulers.
     */
    public final UserDeps lessonRepository;
    public final SystemMessenger messageBus;
    public final ScreenStream eventBus;
    public final ScreenRouter router;
    public final UserDeps userDeps;

    /**
     * Set by LessonLoadedConsumer on success, so it is null until then and stays null after a
     * failed load.
     */
    public Lesson lesson;


    public LessonPresenter(Long lessonId,
                           ErrorMessageMapper errorHandler,
                           SchedulerProvider uiScheduler,
                           UserDeps lessonRepository,
                           SystemMessenger systemMessenger,
                           ScreenStream eventBus,
                           ScreenRouter router,
                           UserDeps userDeps

    ) {
        this.errorHandler = errorHandler;
        this.uiScheduler = uiScheduler;
        this.lessonRepository = lessonRepository;
        this.messageBus = systemMessenger;

        this.eventBus = eventBus;
        this.router = router;
        this.userDeps = userDeps;
        // This subscription is registered before the load starts, so a ForumRefreshCommand that
        // arrives while the lesson is loading already triggers updateToolbar.
        addDisposable(eventBus.filterScreens(ForumRefreshCommand.class)
                .observeOn(uiScheduler.getMainScheduler())
                .subscribe(new LessonToolbarConsumer(this)));
        e.showProgress();

        addDisposable(lessonRepository.config.getLesson(lessonId)
                .i(lessonRepository.schedulers.getIoScheduler())
                .f(uiScheduler.getMainScheduler())
                .g(new LessonLoadedConsumer(this), new LessonErrorConsumer(this)));
    }

    public void navigateToLessonTime(String videoId, Long seek) {
        ScreenRouter screenRouter = this.router;
        // The second YoutubePlayerParameters argument is always false here, and seek is passed on
        // unchanged.
        YoutubePlayerParameters youtubePlayerParameters = new YoutubePlayerParameters(videoId, false, seek);
        ParametersScreen forwardScreen = new ParametersScreen(youtubePlayerParameters);
        screenRouter.navigateTo(forwardScreen);

    }

}
