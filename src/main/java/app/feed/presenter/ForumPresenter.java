/*
 * Loads forums of a chosen ForumType and reacts to ForumRefreshCommand events. The constructor
 * subscribes to those commands on the main scheduler, and ForumRefreshConsumer answers each one by
 * calling updateToolbar on e. changeForumType stores the type, shows progress and fetches forums
 * on the interactor's IO scheduler. The result is delivered on the main scheduler to
 * ForumListConsumer or ForumErrorConsumer, and both of them hide progress again.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.forum.ForumInteractor;
import app.forum.command.ForumRefreshCommand;
import ru.dorvelin.domain.model.ForumType;

public class ForumPresenter extends DisposablePresenter<ForumListView> {
    /**
     * Starts as FREE and is overwritten by each changeForumType call.
     */
    public ForumType forumType = ForumType.FREE;
    public final ForumInteractor forumInteractor;
    public final ErrorMessageMapper router;
    public final SystemMessenger errorLogger;
    public final Resources resources;
    public final ScreenRouter settings;
    public final ScreenStream eventBus;
    public final SchedulerProvider scheduler;

    public ForumPresenter(ErrorMessageMapper router, SchedulerProvider scheduler, ForumInteractor repo, SystemMessenger messenger,
                Resources resources, ScreenRouter settings, ScreenStream eventBus)
    {
        this.router = router;
        this.scheduler = scheduler;
        this.forumInteractor = repo;
        this.errorLogger = messenger;
        this.resources = resources;
        this.settings = settings;
        this.eventBus = eventBus;
        // Kept through addDisposable together with the presenter's other subscriptions.
        this.addDisposable(eventBus
                .filterScreens(ForumRefreshCommand.class)
                .observeOn(scheduler.getMainScheduler())
                .subscribe(new ForumRefreshConsumer(this))
        );
    }

    public void changeForumType(ForumType forumType) {
        this.forumType = forumType;
        e.showProgress();
        ForumInteractor interactor = forumInteractor;
        // The forumType argument is also handed to ForumListConsumer, so each response is shown
        // with the type it was requested for.
        addDisposable(interactor.repository
                .getForums(this.forumType)
                .i(interactor.schedulers.getIoScheduler())
                .f(scheduler.getMainScheduler())
                .g(new ForumListConsumer(this, forumType), new ForumErrorConsumer(this))
        );
    }
}
