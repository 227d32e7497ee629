/*
 * Presenter for the podcast screen. At construction it listens for forum refreshes, playback
 * commands and player status; loadPodcast fetches a podcast and sends it to the player through
 * sendCommand; onClickOpenButton opens the podcast's forum. The consumer classes read and write
 * its public fields, so those fields are state shared between them and this class.
 */
package app.player.podcast;

import java.io.Serializable;
import java.util.List;

import android.content.res.Resources;

import app.navigation.screen.ParentForumScreen;
import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.factories.DownloadDeps;
import app.di.factories.PlayerStatusService;
import app.di.factories.PodcastDeps;
import app.di.factories.PodcastService;
import app.di.factories.QueueDeps;
import app.forum.command.ForumRefreshCommand;
import app.forum.command.PodcastPlaybackCommand;
import ru.dorvelin.R;
import ru.dorvelin.domain.model.PlayerCommand;
import ru.dorvelin.domain.model.Podcast;

/**
 * PodcastPlayerStatusHandler writes currentPodcast and playlistIds on the main scheduler.
 * NewTrackConsumer and onClickOpenButton read them.
 */
public class PodcastPresenter extends DisposablePresenter<PlayerView2> {

    /**
     * Null until the first PREPARING or PLAYING status; onClickOpenButton needs it non-null.
     */
    public Podcast currentPodcast = null;
    /**
     * Attached by NewTrackConsumer to each podcast loadPodcast fetches; null before any PREPARING
     * or PLAYING status.
     */
    public List<Long> playlistIds = null;
    public final ErrorMessageMapper errorReporter;
    public final SchedulerProvider schedulers;
    public final PlayerStatusService playerStatusSource;
    public final PodcastDeps playbackInteractor;
    public final PodcastService podcastLoader;
    public final QueueDeps podcastStore;
    public final SystemMessenger messageSink;
    public final Resources resources;
    public final ScreenRouter navigator;
    public final ScreenStream eventBus;
    /**
     * Its repository marks a podcast played; podcastStore's repository marks it viewed.
     */
    public final DownloadDeps playedCounter;

    public PodcastPresenter(ErrorMessageMapper errorReporter, SchedulerProvider schedulers, PlayerStatusService playerStatusSource, PodcastDeps playbackInteractor, QueueDeps podcastStore, PodcastService podcastLoader,
                            SystemMessenger messageSink, Resources resources, ScreenRouter navigator, ScreenStream eventBus, DownloadDeps playedCounter) {
        this.errorReporter = errorReporter;
        this.schedulers = schedulers;
        this.playerStatusSource = playerStatusSource;
        this.playbackInteractor = playbackInteractor;
        this.podcastLoader = podcastLoader;
        this.podcastStore = podcastStore;
        this.messageSink = messageSink;
        this.resources = resources;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.playedCounter = playedCounter;
        // All three subscriptions start in the constructor and handle events on the main scheduler.
        // Errors on the status stream go to LoadErrorConsumer, which also hides progress.
        addDisposable(eventBus.filterScreens(ForumRefreshCommand.class).observeOn(schedulers.getMainScheduler()).subscribe(new PlayedPodcastConsumer(this)));
        addDisposable(eventBus.filterScreens(PodcastPlaybackCommand.class).observeOn(schedulers.getMainScheduler()).subscribe(new PodcastEventConsumer(this)));
        addDisposable(playerStatusSource.observePlayerStatus().observeOn(schedulers.getMainScheduler()).subscribe(new PodcastPlayerStatusHandler(this), new LoadErrorConsumer(this)));
    }

    /**
     * Progress shown here is hidden on both outcomes: NewTrackConsumer hides it after sending
     * NEW_TRACK, LoadErrorConsumer before reporting the error.
     */
    public final void loadPodcast(Long id) {
        e.showProgress();
        // The main scheduler goes to f; the podcast goes to NewTrackConsumer and a failure goes to
        // LoadErrorConsumer.
        addDisposable(podcastLoader.loadPodcast(id).f(schedulers.getMainScheduler()).g(new NewTrackConsumer(this), new LoadErrorConsumer(this)));
    }

    public final void sendCommand(PlayerCommand command, Serializable data) {
        PodcastDeps interactor = playbackInteractor;
        // The io scheduler goes to h and the main one to d, and e() gets no handler; each call
        // adds one more disposable to the presenter.
        addDisposable(interactor.repository.sendPlayerCommand(command, data).h(interactor.schedulers.getIoScheduler()).d(schedulers.getMainScheduler()).e());
    }

    /**
     * Calls hidePodcast before navigating to the current podcast's parent forum, or shows an ALERT
     * from podcast_empty_forum when it has no forum.
     */
    public void onClickOpenButton() {
        if (currentPodcast.getForum() != null) {
            e.hidePodcast();
            navigator.navigateTo(new ParentForumScreen(currentPodcast.getForum()));
        } else {
            SystemMessenger messenger = messageSink;
            Integer messageRes = R.string.podcast_empty_forum;
            // Text is null and the resource id is given instead, the reverse of
            // AlertMessageListener.
            SystemMessage message = new SystemMessage(null, messageRes, null, SystemMessage.MessageType.ALERT);
            messenger.messages.b(message);
        }
    }
}
