/*
 * Loads podcast categories and podcast lists for the view and tracks which podcast the player
 * reports. Construction subscribes to ForumRefreshCommand, which leads to a toolbar update, and to
 * LogoutCommand, which leads to loadCurrCategory on e. It then starts the first category load and
 * follows the player status stream. Each loader shows progress, runs its query on its interactor's
 * IO scheduler and delivers on the main scheduler to a consumer that updates e, with
 * PodcastErrorConsumer on failure. playPodcast loads nothing; it hands a PodcastPlaybackCommand to
 * the event bus.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.factories.FeedDeps;
import app.di.factories.PlayerDeps;
import app.di.factories.PlayerStatusService;
import app.di.factories.ProfileDeps;
import app.di.factories.SearchDeps;
import app.forum.command.ForumRefreshCommand;
import app.forum.command.LogoutCommand;
import app.forum.command.PodcastPlaybackCommand;
import ru.dorvelin.domain.model.Podcast;

public class PodcastPresenter extends DisposablePresenter<PodcastsView> {

    /**
     * Holds -1 until the first PlayerStatusData arrives; after that it is the id the player
     * reported last.
     */
    public long selectedPodcastId = -1L;
    public final ErrorMessageMapper router;
    public final SchedulerProvider scheduler;
    public final SearchDeps podcastListInteractor;
    public final ProfileDeps latestPodcastsInteractor;
    public final PlayerDeps categoryPodcastsInteractor;
    public final PlayerStatusService playerStatusInteractor;
    public final FeedDeps podcastDetailsInteractor;
    public final SystemMessenger errorLogger;
    public final ScreenRouter settings;
    public final ScreenStream eventBus;

    /**
     * Both command subscriptions are registered before the first load and kept through
     * addDisposable. Their handlers run on the main scheduler.
     */
    public PodcastPresenter(
            ErrorMessageMapper router, SchedulerProvider scheduler, SearchDeps podcastListInteractor,
            ProfileDeps latestPodcastsInteractor, PlayerDeps categoryPodcastsInteractor,
            PlayerStatusService playerStatusInteractor, FeedDeps podcastDetailsInteractor,
            SystemMessenger messenger, Resources resources, ScreenRouter settings, ScreenStream eventBus
    ) {
        this.router = router;
        this.scheduler = scheduler;
        this.podcastListInteractor = podcastListInteractor;
        this.latestPodcastsInteractor = latestPodcastsInteractor;
        this.categoryPodcastsInteractor = categoryPodcastsInteractor;
        this.playerStatusInteractor = playerStatusInteractor;
        this.podcastDetailsInteractor = podcastDetailsInteractor;
        this.errorLogger = messenger;
        this.settings = settings;
        this.eventBus = eventBus;

        this.addDisposable(eventBus
                .filterScreens(ForumRefreshCommand.class)
                .observeOn(scheduler.getMainScheduler())
                .subscribe(new PodcastRefreshConsumer(this))
        );
        // A LogoutCommand makes PodcastUpdateConsumer call loadCurrCategory on e; no reload is
        // issued through this presenter.
        this.addDisposable(eventBus
                .filterScreens(LogoutCommand.class)
                .observeOn(scheduler.getMainScheduler())
                .subscribe(new PodcastUpdateConsumer(this))
        );
        // Calls e.showProgress before the constructor has finished, with 0L as lastId.
        this.loadLatestPodcasts(0L);
        this.addDisposable(playerStatusInteractor
                .observePlayerStatus()
                .observeOn(scheduler.getMainScheduler())
                .subscribe(new PlayerStatusConsumer(this), new PodcastErrorConsumer(this))
        );
    }

    /**
     * Reads the stored playback position for podcast.getId(); PlaybackPositionConsumer receives
     * the podcast and showDialog along with that position.
     */
    public void loadPodcastDetails(Podcast podcast, boolean showDialog) {
        addDisposable(
                podcastDetailsInteractor.repository.getPlaybackPosition(podcast.getId())
                        .i(podcastDetailsInteractor.schedulers.getIoScheduler())
                        .f(scheduler.getMainScheduler())
                        .g(new PlaybackPositionConsumer(
                                this, podcast, showDialog), new PodcastErrorConsumer(this)
                        )
        );
    }

    /**
     * Pages 100 categories at a time from lastId. A null lastId throws NullPointerException at
     * unboxing, after showProgress has already run.
     */
    public void loadLatestPodcasts(Long lastId) {
        this.e.showProgress();
        // The result is passed to c with AllPodcastsAdder.INSTANCE before it reaches
        // PodcastsLoadedConsumer, which hides progress only for a null or empty list.
        this.addDisposable(latestPodcastsInteractor.repository
                .getPodcastCategories(lastId.longValue(), 100L)
                .i(latestPodcastsInteractor.schedulers.getIoScheduler())
                .f(scheduler.getMainScheduler())
                .c(AllPodcastsAdder.INSTANCE)
                .g(new PodcastsLoadedConsumer(this), new PodcastErrorConsumer(this))
        );
    }

    /**
     * catId picks the source: 0 loads all podcasts paged by lastId, and any other value loads
     * category categoryId. Both branches request 100 items. lastId is unboxed in both branches,
     * categoryId only in the category branch.
     */
    public void loadPodcasts(Long lastId, Long categoryId, int catId) {
        this.e.showProgress();
        if (catId == 0) {
            e.showProgress();
            addDisposable(podcastListInteractor.repository
                    .getPodcasts(lastId.longValue(), 100L)
                    .i(podcastListInteractor.schedulers.getIoScheduler())
                    .f(scheduler.getMainScheduler())
                    .g(new PodcastListConsumer(this), new PodcastErrorConsumer(this))
            );
        } else {
            // CategoryPodcastsConsumer receives catId along with the result, while categoryId only
            // selects what is fetched.
            addDisposable(categoryPodcastsInteractor.repository
                    .getPodcastCategory(categoryId.longValue(), lastId.longValue(), 100L)
                    .i(categoryPodcastsInteractor.schedulers.getIoScheduler())
                    .f(scheduler.getMainScheduler())
                    .g(
                            new CategoryPodcastsConsumer(this, catId), new PodcastErrorConsumer(this)
                    )
            );
        }
    }

    public void playPodcast(Podcast podcast, long position, boolean isPlaying, boolean isLocal) {
        // Hands a new PodcastPlaybackCommand to eventBus.screens through b; the last constructor
        // argument is always true here.
        eventBus.screens.b(new PodcastPlaybackCommand(podcast, position, isPlaying, isLocal, true));
    }
}
