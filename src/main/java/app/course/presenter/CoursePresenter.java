/*
 * Drives the course screen: it keeps the current course, listens on the screen event bus for three
 * command types, and loads a course or its lessons from the UserDeps repositories. The constructor
 * makes the bus subscriptions, and each subscription and load is registered through addDisposable.
 * Loads are handed the repository's IO scheduler and the main scheduler, with LessonsConsumer or
 * CourseConsumer for results and ErrorConsumer for failures; those consumers call back into e.
 */
package app.course.presenter;

import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.forum.command.ForumIdCommand;
import app.forum.command.ForumRefreshCommand;
import app.forum.command.RefreshMessagesCommand;
import app.common.SchedulerProvider;
import app.di.factories.UserDeps;
import ru.dorvelin.domain.model.Course;

public class CoursePresenter extends DisposablePresenter<CourseView> {
    public final ErrorMessageMapper errorHandler;
    public final SchedulerProvider schedulers;
    public final UserDeps lessonRepository;
    public final SystemMessenger alertSender;
    public final ScreenStream eventBus;
    public final ScreenRouter router;
    /**
     * Not final: CourseConsumer replaces it after each course load, and ReloadConsumer reads it at
     * event time for the id to reload.
     */
    public Course course;
    public final UserDeps courseStorage;
    public final UserDeps courseRepository;

    public CoursePresenter(Course course, ErrorMessageMapper errorHandler, SchedulerProvider schedulers,
            UserDeps lessonRepository, SystemMessenger alertSender, ScreenStream eventBus,
            ScreenRouter router, UserDeps courseStorage, UserDeps courseRepository) {
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.lessonRepository = lessonRepository;
        this.alertSender = alertSender;
        this.eventBus = eventBus;
        this.router = router;
        this.course = course;
        this.courseStorage = courseStorage;
        this.courseRepository = courseRepository;
        // Each subscription is observed on the main scheduler, so the bus consumers run there
        // rather than on the publishing thread.
        addDisposable(eventBus.filterScreens(ForumIdCommand.class).observeOn(schedulers.getMainScheduler()).subscribe(new CourseIdConsumer(this)));
        addDisposable(eventBus.filterScreens(RefreshMessagesCommand.class).observeOn(schedulers.getMainScheduler()).subscribe(new ReloadConsumer(this)));
        addDisposable(eventBus.filterScreens(ForumRefreshCommand.class).observeOn(schedulers.getMainScheduler()).subscribe(new ToolbarUpdateConsumer(this)));
        // Lessons are only loaded for a course with a real id (-1 means none)
        if (course.getId().longValue() != -1L) {
            loadLessons(course, true);
        }
        // The course passed in is shown at once, even when its id is -1 and no lessons were
        // requested.
        e.showCourse(course);
    }

    /**
     * showProgress is true from the constructor and false from CourseConsumer; LessonsConsumer and
     * ErrorConsumer both call hideProgress either way.
     */
    public final void loadLessons(Course course, boolean showProgress) {
        if (showProgress) {
            e.showProgress();
        }
        UserDeps lessonRepository = this.lessonRepository;
        Long id = course.getId();
        addDisposable(lessonRepository.config.getLessons(id).i(lessonRepository.schedulers.getIoScheduler()).f(schedulers.getMainScheduler())
                .g(new LessonsConsumer(this), new ErrorConsumer(this)));
    }

    /**
     * No progress is shown here; on success CourseConsumer stores the course and chains into
     * loadLessons.
     */
    public final void loadCourse(Long id) {
        UserDeps courseRepository = this.courseRepository;
        addDisposable(courseRepository.config.getCourse(id).i(courseRepository.schedulers.getIoScheduler()).f(schedulers.getMainScheduler())
                .g(new CourseConsumer(this), new ErrorConsumer(this)));
    }
}
