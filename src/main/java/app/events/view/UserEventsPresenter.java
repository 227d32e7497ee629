/*
 * Presents one user event, chosen by eventId. The constructor does all the work: it subscribes to
 * ForumRefreshCommand items from the screen stream on the main scheduler, shows progress, then
 * fetches the event using the repository's IO scheduler and the main scheduler. Results go to
 * UserEventConsumer and failures to ErrorConsumer. Both subscriptions are registered through
 * addDisposable.
 */
package app.events.view;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.main.domain.di.repository.UserEventRepository;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.forum.command.ForumRefreshCommand;

public class UserEventsPresenter extends DisposablePresenter<UserEventsView> {

    public final ErrorMessageMapper errorHandler;
    public final SchedulerProvider schedulers;
    public final UserEventRepository repository;
    public final SystemMessenger messenger;
    public final ScreenRouter router;
    public final Resources resources;
    public final ScreenStream eventSource;
    /**
     * Unlike the other fields it is not final; the fetch in the constructor uses the parameter,
     * not this field.
     */
    public long eventId;


    public UserEventsPresenter(long eventId,
                               ErrorMessageMapper errorHandler,
                               SchedulerProvider schedulers,
                               UserEventRepository repository,
                               SystemMessenger messenger,
                               ScreenRouter router,
                               Resources resources,
                               ScreenStream eventSource) {
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.repository = repository;
        this.messenger = messenger;
        this.router = router;
        this.resources = resources;
        this.eventSource = eventSource;
        this.eventId = eventId;
        addDisposable(eventSource.filterScreens(ForumRefreshCommand.class)
                                 .observeOn(schedulers.getMainScheduler())
                                 .subscribe(new ToolbarUpdateConsumer(this)));
        // Progress is shown before the fetch starts; both consumers call hideProgress, so it is
        // turned off on success and on failure.
        e.showProgress();
        addDisposable(repository.dataSource.getEvent(eventId)
                .i(repository.schedulers.getIoScheduler())
                .f(schedulers.getMainScheduler())
                .g(new UserEventConsumer(this), new ErrorConsumer(this)));
    }
}
