/*
 * Drives the course screen: it loads a course through courseInteractor, keeps the last loaded one
 * in course, and reacts to commands from eventBus. Five subscriptions route ClearCacheCommand,
 * ImageUrlsCommand, RefreshMessagesCommand, ForumRefreshCommand and ForumIdCommand to small
 * handler classes that call back into this presenter's public fields. Each load reports to
 * CourseLoadedConsumer or CourseLoadErrorConsumer, and either one hides the progress shown when
 * the load began.
 */
package app.presentation.course;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.bundle.ClientBundle;
import app.di.factories.UserDeps;
import app.forum.command.ClearCacheCommand;
import app.forum.command.ForumIdCommand;
import app.forum.command.ForumRefreshCommand;
import app.forum.command.ImageUrlsCommand;
import app.forum.command.RefreshMessagesCommand;
import app.forum.command.ScrollToTopCommand;
import ru.dorvelin.domain.model.Course;

public class CoursePresenter extends DisposablePresenter<CourseView> {

    /**
     * Null until the first load succeeds; CourseLoadPredicate, CourseBoughtConsumer and
     * CourseRefreshConsumer each read it.
     */
    public Course course;

    public final ErrorMessageMapper errorHandler;
    public final UserDeps courseInteractor;
    public final SchedulerProvider schedulers;
    public final SystemMessenger messages;
    public final ScreenRouter repository;
    public final ScreenStream eventBus;
    public final Resources resources;
    public final ClientBundle settings;

    public CoursePresenter(long courseId,
                           ErrorMessageMapper errorHandler,
                           SchedulerProvider schedulers,
                           UserDeps courseInteractor,
                           SystemMessenger messages,
                           ScreenRouter repository,
                           ScreenStream eventBus,
                           Resources resources,
                           ClientBundle settings
    ) {
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.courseInteractor = courseInteractor;
        this.messages = messages;
        this.repository = repository;
        this.eventBus = eventBus;
        this.resources = resources;
        this.settings = settings;
        // Each subscription is handed to addDisposable, and each stream passes through observeOn
        // with the main scheduler before its handler is called.
        this.addDisposable(eventBus.filterScreens(ClearCacheCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new DisablePurchaseConsumer(this)));
        this.addDisposable(eventBus.filterScreens(ImageUrlsCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new CourseBoughtConsumer(this)));
        this.addDisposable(eventBus.filterScreens(RefreshMessagesCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new CourseRefreshConsumer(this)));
        this.addDisposable(eventBus.filterScreens(ForumRefreshCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new CourseToolbarConsumer(this)));
        // Because course stays null until a load succeeds, every ForumIdCommand that carries an id
        // before then starts a load; the non-null check also keeps the Long from failing to unbox
        // into loadCourse(long).
        this.addDisposable(eventBus.filterScreens(ForumIdCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .filter(new CourseLoadPredicate(this))
                .map(CourseExtractor.INSTANCE)
                .subscribe(this::loadCourse));
        // -1 means no id is known yet: courseId 42 loads at once, while -1 waits for a
        // ForumIdCommand.
        if(courseId != -1) loadCourse(courseId);
        eventBus.screens.b(new ScrollToTopCommand());
    }

    /**
     * Shows progress, then fetches the course from courseInteractor.config.getCourse. The
     * interactor's IO scheduler goes to i and the main scheduler to f, and g receives the loaded
     * and error consumers. The constructor, the ForumIdCommand path and the refresh and bought
     * handlers all call this method.
     */
    public final void loadCourse(long courseId) {
        e.showProgress();
        UserDeps interactor = courseInteractor;
        Long id = courseId;
        this.addDisposable(interactor.config.getCourse(id)
                .i(interactor.schedulers.getIoScheduler())
                .f(schedulers.getMainScheduler())
                .g(new CourseLoadedConsumer(this), new CourseLoadErrorConsumer(this)));
    }
}
