/*
 * Presenter for PlayerView: at construction it subscribes to PodcastPlaybackCommand events and to
 * the player status stream. Its consumer classes read the public fields to update the view and to
 * report errors.
 */
package app.player.podcast;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.di.factories.PlayerStatusService;
import app.di.factories.PodcastDeps;
import app.forum.command.PodcastPlaybackCommand;

public class PlayerPresenter extends DisposablePresenter<PlayerView> {

    /**
     * Read by ErrorReportConsumer and PlayerStatusConsumer, which turn errors into alerts over
     * messageSink.
     */
    public final ErrorMessageMapper errorReporter;
    public final SchedulerProvider schedulers;
    public final PlayerStatusService playerStatusSource;
    public final PodcastDeps playbackInteractor;
    public final SystemMessenger messageSink;
    public final ScreenStream eventBus;

    public PlayerPresenter(ErrorMessageMapper errorReporter, SchedulerProvider schedulers, PodcastDeps playbackInteractor, PlayerStatusService playerStatusSource, SystemMessenger messageSink,
                           Resources resources, ScreenRouter navigator, ScreenStream eventBus) {
        this.errorReporter = errorReporter;
        this.schedulers = schedulers;
        this.playerStatusSource = playerStatusSource;
        this.playbackInteractor = playbackInteractor;
        this.messageSink = messageSink;
        this.eventBus = eventBus;
        // Handlers run on the main scheduler, not the io one.
        addDisposable(eventBus.filterScreens(PodcastPlaybackCommand.class).observeOn(schedulers.getMainScheduler()).subscribe(new PopulateDataConsumer(this)));
        // Status values go to PlayerStatusConsumer and a stream error goes to ErrorReportConsumer.
        addDisposable(playerStatusSource.observePlayerStatus().observeOn(schedulers.getMainScheduler()).subscribe(new PlayerStatusConsumer(this), new ErrorReportConsumer(this)));
    }
}
